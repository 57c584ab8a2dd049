/*
 * Lets the user write a post, attach up to three photos and pick a type, then saves the post
 * locally. Picked photos come back through onActivityResult and are uploaded to OSS on an io
 * thread by upLoadPic. dealUploadShow then merges the returned URLs into the photo adapter on the
 * main thread. The photo adapter's data doubles as the post's image list, with a "default_add"
 * marker entry that getPicList filters out. dealCommit checks the text and images, then appends a
 * WzPbBean to the list kept by SavePbUntil, which WzPbListActivity reads.
 */
package zuan.kemn.bbmg.wz

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.alibaba.sdk.android.oss.OSS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import app.R
import zuan.kemn.bbmg.base.BaseActivity
import app.info.Credentials
import app.info.ImageItem
import app.info.task.CheckPics
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.ImageLoadUtil
import zuan.kemn.bbmg.util.OssHelper
import zuan.kemn.bbmg.util.StoragePathUtils
import zuan.kemn.bbmg.wz.adapter.WzPbPhotoAdapter
import zuan.kemn.bbmg.wz.adapter.WzPbTypeAdapter

class WzPbActivity : BaseActivity() , View.OnClickListener{

    /**
     * Upper limit on photos; the picker is offered only the slots still free below it.
     */
    val maxCount = 3
    lateinit var rcy_photo:RecyclerView
    lateinit var rcy_type:RecyclerView
    lateinit var et_title_des:EditText
    var photoAdapter: WzPbPhotoAdapter? = null
    var typeAdapter: WzPbTypeAdapter? = null
    var typeId = 2

    override fun getContentViewId(): Int { return R.layout.activity_wz_pb  }
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(0x43E)
        findViewById<ImageView>(R.id.iv_left).setImageResource(R.mipmap.zkbk_back)
        findViewById<TextView>(R.id.tv_title).text = "发布内容"
        findViewById<View>(R.id.ll_left).setOnClickListener(this)
        findViewById<View>(R.id.btn_commit).setOnClickListener(this)
        rcy_photo = findViewById(R.id.rcy_photo)
        rcy_type = findViewById(R.id.rcy_type)
        et_title_des = findViewById(R.id.et_title_des)
        photoAdapter = WzPbPhotoAdapter()
        photoAdapter!!.refresh()
        rcy_photo.layoutManager = GridLayoutManager(this, 3)
        rcy_photo.adapter = photoAdapter
        photoAdapter!!.setOnItemClickListener { adapter, view, position ->
            // the trailing "default_add" item opens the picker for the remaining slots
            if ("default_add" == adapter.getItem(position)) {
                // Adds one back because the count includes the add entry: one photo plus the add
                // entry gives 3 - 2 + 1 = 2 free slots.
                val remain = maxCount - photoAdapter!!.getItemCount() + 1
                ImageLoadUtil.openImagePicker(this, remain)
            }
        }
        photoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_del) {
                // Removes the entry at the tapped position from the same list that getPicList
                // later reads.
                photoAdapter!!.remove(position)
                photoAdapter!!.refresh()
            }
        }
        typeAdapter = WzPbTypeAdapter()
        rcy_type.layoutManager=GridLayoutManager(this,3)
        rcy_type.adapter=typeAdapter
        typeAdapter!!.setOnItemClickListener { _, _, position ->
            val model = typeAdapter!!.getItem(position)
            // Stores the tapped item as the selection and redraws every row, since the old and new
            // selected rows can be anywhere in the grid.
            typeAdapter!!.selValue = model
            typeAdapter!!.notifyDataSetChanged()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: request code of the picture selector
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val paths: MutableList<ImageItem> = ArrayList()
            for (media in selectList) {
                val realPathFromUri = StoragePathUtils.getMediaPath(media)
                val item = ImageItem()
                item.path = realPathFromUri
                paths.add(item)
            }
            // An empty result starts no upload, so no loading indicator is shown.
            if (paths.size > 0) {
                upLoadPic(paths)
            }
        }
    }
    private fun upLoadPic(imageItems: List<ImageItem>) {
        // The loading indicator shown here is dismissed in both onNext and onError.
        showLoading()
        // Wraps the callback-based OSS setup and upload in an Observable: upload success emits the
        // URL list through onNext, and a failure in either setup or upload ends it with onError;
        // onComplete is never signalled.
        val observable = Observable.create<List<CheckPics>> { subscriber: ObservableEmitter<List<CheckPics>> ->
            OssHelper.initOss(this@WzPbActivity, object : OssHelper.InitCallback {
                override fun initOssSuccess(oss: OSS, credentials: Credentials) {
                    // Copies the items into a new ArrayList before handing them to uploadAll.
                    val list = ArrayList(imageItems)
                    OssHelper.uploadAll(list, oss, credentials, object : OssHelper.UploadCallback {
                        override fun uploadFail() {
                            subscriber.onError(Throwable())
                        }
                        override fun uploadSuccess(checkPics: List<CheckPics>) {
                            subscriber.onNext(checkPics)
                        }})
                }
                override fun initOssFail() {
                    subscriber.onError(Throwable())
                }})}
        // OSS work starts on an io thread and results arrive on the main thread, where the adapter
        // can be changed; the subscription is kept in disposables.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CheckPics>> {
                override fun onSubscribe(d: Disposable) {
                    disposables!!.add(d)}
                override fun onNext(uplaodImgList: List<CheckPics>) {
                    dismiss()
                    dealUploadShow(uplaodImgList)
                }
                override fun onError(e: Throwable) {
                    dismiss()
                    showMessage("发布失败")
                }
                override fun onComplete() {
                }})
    }
    private fun dealUploadShow(uplaodImgList: List<CheckPics>?) {
        if (null == photoAdapter) {
            return
        }
        val serverImageItemPathList : MutableList<String> = ArrayList()
        // A null or empty upload result leaves the new path list empty, so at most the add marker
        // is removed.
        if (null != uplaodImgList && uplaodImgList.isNotEmpty()) {
            for (pic in uplaodImgList) {
                val path = pic.url
                serverImageItemPathList.add(path)
            }
        }
        //对添加进去的图片列表中是否有默认添加逻辑的数据进行剔除
        val oldSousouTsPath: MutableList<String> = photoAdapter!!.getData()
        if (oldSousouTsPath.isNotEmpty()) {
            if ("default_add" == oldSousouTsPath[oldSousouTsPath.size - 1]) {
                //剔除添加的符号
                oldSousouTsPath.removeAt(oldSousouTsPath.size - 1)
            }
            // New URLs are appended only when the adapter list is not empty; an empty list is set
            // back unchanged.
            oldSousouTsPath.addAll(serverImageItemPathList)
        }
        photoAdapter!!.setNewData(oldSousouTsPath)
        photoAdapter!!.refresh()
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ll_left->{
                this.finish()
            }
            R.id.btn_commit->{
                dealCommit()
            }
        }
    }

    fun dealCommit() {
        // Trimming first means text made only of spaces counts as empty.
        val des = et_title_des.text.trim().toString()
        if (TextUtils.isEmpty(des)){
            showMessage("请输入想法内容")
            return
        }
        // A null list, an empty list, or a list holding only the add marker all stop the commit.
        val picList= getPicList()
        if (picList==null||picList.isEmpty()){
            showMessage("请上传图片")
            return
        }
        var bean= WzPbBean()
        bean.content=des
        bean.upLoadImg=picList
        // Reads the saved list, appends, and writes it all back, so each commit adds one entry
        // after the existing ones.
        val list = SavePbUntil.getSaveList()
        list.add(bean)
        SavePbUntil.saveList(list)
        showMessage("发布内容审核中....")
        finish()
    }
    private fun getPicList(): List<String>? {
        // Null only when the adapter has not been created yet; otherwise a new list of every entry
        // except the add marker.
        if (null == photoAdapter) {
            return null
        }
        val oldSousouTsPath: MutableList<String> = photoAdapter!!.getData()
        val newList: MutableList<String> = ArrayList()
        if (oldSousouTsPath.isNotEmpty()) {
            for (pic in oldSousouTsPath) {
                if ("default_add" != pic) {
                    newList.add(pic)
                }
            }
        }
        return newList
    }

}
