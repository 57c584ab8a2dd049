/*
 * Shows a paged two-column grid of store background templates loaded by a signed request, and lets
 * the user change the store background to a listed template or to a cropped photo of their own.
 * Tapping an item first asks the server for the fee of a type-3 change and shows it in a
 * confirmation dialog. Confirming with a config id opens StoreBgPreActivity for that template; an
 * empty id opens the gallery picker instead. A picked image is uploaded through OssHelper, and the
 * upload callbacks post to mHandler, which then opens the same preview screen with the uploaded
 * URL. A RESULT_OK from the preview screen finishes this activity.
 */
package zuan.kemn.bbmg.ui.me.store

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.alibaba.sdk.android.oss.OSS
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.Credentials
import app.info.ImageItem
import zuan.kemn.bbmg.info.me.Store
import zuan.kemn.bbmg.info.me.StoreBgBean
import zuan.kemn.bbmg.info.me.StoreBgProBean
import zuan.kemn.bbmg.info.me.UserModifyBean
import app.info.task.CheckPics
import app.info.task.MyTask
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.GlideImageLoader
import zuan.kemn.bbmg.util.OssHelper
import zuan.kemn.bbmg.util.PriceUtil
import zuan.kemn.bbmg.util.StoragePathUtils
import app.widget.dialog.MessageDialog
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class StoreBgListActivity : BaseActivity() {
    /**
     * Only passed on to the preview screen; stays null when the intent has no "store" extra.
     */
    var store: Store? = null
    var swipeRefreshLayout: SmartRefreshLayout? = null
    var mAdapter: StoreBgListAdapter? = null
    var rcyBg: RecyclerView? = null
    /**
     * Total record count from the latest list response; load-more compares the adapter's item
     * count against it.
     */
    var totalCount: Int = 0
    /**
     * Raised before a load-more request and lowered again on failure, so a retry asks for the same
     * page.
     */
    var page = AppConstants.pageStart
    /**
     * URL of the last uploaded custom image; set by the upload callback and read by goChangBg.
     */
    var imageUrl = ""
    /**
     * Both preview launches go through this launcher, so a RESULT_OK from either of them closes
     * this screen.
     */
    var lunchIntent: ActivityResultLauncher<Intent>? = null

    /**
     * Forwarded only on the template path, and only when it is non-empty.
     */
    var taskItems: ArrayList<MyTask>? = null

    /**
     * 已选择的图片列表
     */
    private val imageItems: ArrayList<ImageItem> = ArrayList()

    override fun getContentViewId(): Int {
        return R.layout.activity_store_bg_list
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        // Both extras are optional, and each field stays null when its extra is missing.
        val objectData = intent.getSerializableExtra("store")
        if (objectData != null) {
            store = objectData as Store
        }
        val objectData1 = intent.getSerializableExtra("taskItems")
        if (objectData1 != null) {
            taskItems = objectData1 as ArrayList<MyTask>
        }
        rcyBg = findViewById(R.id.rcyBg)
        findViewById<ImageView>(R.id.ivRight).setImageResource(R.drawable.icon_photo)
        findViewById<View>(R.id.llBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "店铺背景"
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        mAdapter = StoreBgListAdapter()
        // Two columns, which matches the adapter sizing each cell to half the screen width.
        rcyBg!!.layoutManager = GridLayoutManager(this, 2)
        rcyBg!!.adapter = mAdapter
        // A tap never opens anything directly; it first fetches the fee, and the item's id later
        // decides which path the dialog takes.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.getItem(position)
            bean?.let { getUpdateType(it.id, position) }
        }
        setListener()
        // Registered during creation, because activity result launchers must be registered before
        // the activity reaches STARTED.
        lunchIntent = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
        // First load uses page = pageStart, so its records replace the adapter data.
        queryUserShopConfigList()
    }

    private fun setListener() {
        // Stops load-more from firing when the first page does not fill the screen.
        swipeRefreshLayout!!.setEnableLoadMoreWhenContentNotFull(false)
        swipeRefreshLayout!!.setOnRefreshListener {
            // Refresh resets paging and turns load-more back on, since
            // finishLoadMoreWithNoMoreData may have switched it off.
            page = AppConstants.pageStart
            swipeRefreshLayout!!.setEnableLoadMore(true)
            queryUserShopConfigList()
        }
        swipeRefreshLayout!!.setOnLoadMoreListener {
            // With a total of 25, holding 20 items requests the next page, while holding 25 items
            // shows the no-more-data footer.
            if (mAdapter!!.getItemCount() < totalCount) {
                swipeRefreshLayout!!.setEnableLoadMore(true)
                page++
                queryUserShopConfigList()
            } else {
                swipeRefreshLayout!!.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The first page replaces the adapter data, later pages are appended; totalCount is reset.
     */
    fun queryUserShopConfigList() {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["pageSize"] = AppConstants.pageSize
        val requestId = AppUtils.buildRequestId()
        // The signature covers the params, the API path and the request id, and the request id is
        // also sent with the call.
        val sign = AppUtils.signRequest(
            map,
            ApiPaths.userShopQueryUserShopConfigListPath,
            requestId
        )
        RetrofitClient.getService().queryUserShopConfigList(sign, requestId, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<StoreBgProBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is tracked only when the disposables collection exists.
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }
                override fun onNext(responseTemplate: ResponseTemplate<StoreBgProBean>) {
                    dismiss()
                    // The total is updated on every response, so the load-more check follows the
                    // server's latest count.
                    totalCount = responseTemplate.data.total
                    if (page == AppConstants.pageStart) mAdapter!!.setNewData(responseTemplate.data.records) else mAdapter!!.addData(responseTemplate.data.records)
                }
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // The page never drops below pageStart; if page 3 fails it drops back to 2, so
                    // the next load-more asks for 3 again.
                    if (page > AppConstants.pageStart) page--
                    dismiss()
                }
                override fun onNetWorkError() {
                    super.onNetWorkError()
                    // A network error rolls the page back the same way.
                    if (page > AppConstants.pageStart) page--
                }
            })
    }

    /**
     * Asks for the fee of change type 3; configId is left out when empty, and an empty id is what
     * sends the dialog to the photo picker.
     */
    fun getUpdateType(configId: String, position: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = 3
        if (!TextUtils.isEmpty(configId)) map["configId"] = configId
        val requestId = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(
            map,
            ApiPaths.userGetUpdateTypePath,
            requestId
        )
        RetrofitClient.getService().getUpdateType(sign, requestId, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<UserModifyBean>>() {
                override fun onNext(responseTemplate: ResponseTemplate<UserModifyBean>) {
                    showTip(responseTemplate.data, configId, position)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }
            })
    }

    private fun showTip(item: UserModifyBean?, configId: String, position: Int) {
        // With no data in the response, no dialog is shown.
        if (item == null) return
        // The amount is converted from fen to yuan for the message.
        val tip = "更换店铺背景图" + PriceUtil.fenToYuanLong(
            item.amount
        ) + "元/次，将直接从余额扣除，是否确认更换？"
        MessageDialog(this) {
            // A non-empty configId means a listed template was tapped; an empty one means the user
            // wants their own photo.
            if (!TextUtils.isEmpty(configId)) {
                val mIntent = Intent(
                    this@StoreBgListActivity,
                    StoreBgPreActivity::class.java
                )
                val data = mAdapter!!.data
                if (data.isNotEmpty()) {
                    // The whole loaded list is sent along with the tapped index, so the preview
                    // gets the template's position within that list.
                    mIntent.putExtra("data", data as ArrayList<StoreBgBean>)
                }
                if (store != null) {
                    mIntent.putExtra("store", store)
                }
                if (taskItems != null && taskItems!!.isNotEmpty()) {
                    mIntent.putExtra("taskItems", taskItems)
                }
                mIntent.putExtra("intent_position", position)
                lunchIntent!!.launch(mIntent)
            } else {
                selPhoto()
            }
        }.setTitleText("温馨提示").setMessage(tip).setConfirmText("去更换").setCancelText("取消").showDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 188 is the request code passed to forResult in selPhoto.
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size > 0) {
                    // Only the first result is used, which matches maxSelectNum(1).
                    val path = StoragePathUtils.getMediaPath(selectList[0])
                    val imageInfo = ImageItem()
                    imageInfo.setPath(path)
                    imageItems.clear()
                    imageItems.add(imageInfo)
                    upLoadPic()
                }
            }
        }
    }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // what 0 means the upload succeeded and imageUrl is set; 1 means it failed; any other
            // value is ignored.
            when (msg.what) {
                0 -> {
                    dismiss()
                    goChangBg()
                }
                1 -> {
                    dismiss()
                    showMessage("店铺背景修改失败")
                }
            }
        }
    }

    //选择裁剪图片
    private fun selPhoto() {
        val width = AppUtils.getScreenWidth(this)
        // A 16:9 crop height from the screen width; 1080 gives 1080 * 9 / 16 = 607 after integer
        // division.
        val height = width * 9 / 16
        PictureSelector.create(this)
            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isCamera(true)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .isGif(false)
            .previewEggs(true)
            .isCompress(true)
            .minimumCompressSize(100)
            .isPreviewImage(true)
            .enableCrop(true)
            .cropWH(width, height)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .withAspectRatio(16, 9)
            .showCropFrame(true)
            .showCropGrid(false)
            .isDragFrame(true)
            .setRequestedOrientation(1)
            .isAndroidQTransform(true)
            .forResult(188)
    }

    //上传图片
    private fun upLoadPic() {
        // The loading indicator is dismissed on OSS init failure, or by the handler once the
        // upload finishes.
        showLoading()
        OssHelper.initOss(this, object : OssHelper.InitCallback {
            override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }

            override fun initOssSuccess(oss: OSS, bean: Credentials) {
                OssHelper.uploadAll(imageItems, oss, bean, object : OssHelper.UploadCallback {
                    override fun uploadSuccess(list: List<CheckPics>) {
                        if (list.isNotEmpty()) {
                            // Only the first URL is kept, since the list being uploaded holds a
                            // single image.
                            imageUrl = list[0].url
                            val msg = Message()
                            msg.what = 0
                            mHandler.sendMessage(msg)
                        }
                    }

                    override fun uploadFail() {
                        val msg = Message()
                        msg.what = 1
                        mHandler.sendMessage(msg)
                    }
                })
            }
        })
    }

    /**
     * Unlike the template path, this sends the uploaded imgUrl and no position or taskItems.
     */
    private fun goChangBg() {
        val mIntent = Intent(
            this@StoreBgListActivity,
            StoreBgPreActivity::class.java
        )
        val data = mAdapter!!.data
        if (data.isNotEmpty()) {
            mIntent.putExtra("data", data as ArrayList<StoreBgBean>)
        }
        if (store != null) {
            mIntent.putExtra("store", store)
        }
        mIntent.putExtra("imgUrl", imageUrl)
        lunchIntent!!.launch(mIntent)
    }

    private fun changBg(map: MutableMap<String, Any>) {
        map["type"] = 3
        val requestId = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(
            map,
            ApiPaths.userPayUpdatePath,
            requestId
        )
        RetrofitClient.getService().userPayUpdate(sign, requestId, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showError(responeThrowable.message, responeThrowable.code)
                }

                override fun onNext(responseTemplate: ResponseTemplate<*>) {
                    showMessage("更新成功")
                    finish()
                }
            })
    }

    override fun dismiss() {
        // Also ends any pending refresh or load-more animation, so each request path that calls
        // dismiss stops the list spinner.
        swipeRefreshLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
        super.dismiss()
    }

    private fun showError(errorMsg: String, errorCode: Int) {
        // For code 601 the confirm button reads "去充值" and opens TaskMoneyRechargeActivity; any
        // other code only shows "确定".
        val btnCancel = if (errorCode == 601) {
            "去充值"
        } else {
            "确定"
        }
        MessageDialog(this) {
            if (errorCode == 601) {
                startActivity(Intent(this@StoreBgListActivity, TaskMoneyRechargeActivity::class.java))
            }
        }.setTitleText("温馨提示").setCancelTextRes(R.string.dialog_cancel_label).setMessage(errorMsg).setConfirmTextRes(R.string.dialog_ok_label).setConfirmText(btnCancel).setCancelable(false).showDialog()
    }
}
