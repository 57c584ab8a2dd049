/*
 * Shows a full-width dialog in which the user picks a replacement image for a task and pays a
 * configured charge to apply it. onCreate wires the buttons and calls getAmount, which loads the
 * charge from the config service into money and shows it in tvTip. The dialog never receives the
 * picker result itself: upLogoView is the only place that sets a non-empty imgUrl and shows the
 * preview. Submitting needs a non-empty imgUrl and a confirmation in MessageDialog; upDateImgUrl
 * then posts the signed request and, on success, passes the URL to listener and closes.
 */
package app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.databinding.ZkbkTaskUpLogoBinding
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity
import zuan.kemn.bbmg.util.Analytics
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.ImageLoadUtil
import zuan.kemn.bbmg.util.PriceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 更换任务logo
 */
class TaskUpLogoDialog(
    mContext: Context, // 上下文
    var taskId: String // 任务id
) : Dialog(mContext, R.style.PopupDialog) {

    /**
     * Null until onCreate runs; every later binding!! access assumes onCreate has already
     * happened.
     */
    var binding: ZkbkTaskUpLogoBinding? = null // 视图绑定
    /**
     * Stays 0 when the config response has empty data, so the tip and the confirmation text then
     * show the formatted zero amount.
     */
    var money = 0L
    var imgUrl = ""
    /**
     * Receives the saved image URL, only after the server accepts the update.
     */
    var listener: ((String) -> Unit)? = null
    /**
     * Must be an Activity, because the upload click casts it with as Activity and fails for any
     * other Context.
     */
    var mContext: Context? = mContext // 上下文

    fun getAmount() {
        val postData = HashMap<String, String>()
        postData["name"] = "task.updateImg.amount"

        // The same ts is both signed and sent, so both calls must use this one value.
        val ts = AppUtils.buildRequestId()
        val signRequest = AppUtils.signRequest(postData, ApiPaths.sysGetConfigPath, ts)
        // observeOn the main thread lets onNext write to views directly.
        RetrofitClient.getService().getConfig(signRequest, ts, postData).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object :
                NetworkObserver<ResponseTemplate<String?>>() {
                override fun onNext(t: ResponseTemplate<String?>) {
                    // Null or empty data leaves money at its previous value.
                    if (!TextUtils.isEmpty(t.data)) {
                        money = t.data!!.toLong()
                    }
                    var string = mContext!!.resources.getString(
                        R.string.task_up_logo_money1,
                        PriceUtil.fenToYuanLong(money)
                    )
                    // The formatted resource is parsed as HTML, so markup in the string resource
                    // styles the tip.
                    binding!!.tvTip.text = Html.fromHtml(string)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZkbkTaskUpLogoBinding.inflate(layoutInflater)
        setContentView(binding!!.root) // 设置视图
        window!!.let { win ->
            val params = win.attributes
            params.width = DeviceUtils.getScreenWidth() //屏宽设置
            win.attributes = params
        }
        binding!!.ivClose.setOnClickListener {

            //点击关闭
            dismiss()
        }
        binding!!.tvSubmit.setOnClickListener { //点击保存

            if (TextUtils.isEmpty(imgUrl)) {
                AppUtils.showToast("请上传图片")
                return@setOnClickListener
            }
            // money is read at click time, so if getAmount has not answered yet the prompt shows
            // the zero amount.
            var string = "此次更换任务logo，需要扣款${PriceUtil.fenToYuanLong(money)}元。是否确认支付？"

            MessageDialog(mContext, object : MessageDialog.ConfirmDialogCancelSureListener {
                override fun cancelListener() {

                }

                override fun sureListener() {
                    // Sends the imgUrl field as it stands when the user confirms.
                    upDateImgUrl(imgUrl)
                }

            }).setDetailText("温馨提示").setTitleTextPlain(string).setCancelText("取消")
                .setConfirmText("确定支付").showDialog()
        }
        binding!!.ivUpload.setOnClickListener { //点击上传图片

            // Request code 1; the picked image reaches this dialog only when upLogoView is called.
            ImageLoadUtil.openImagePicker(mContext as Activity, 1)
        }
        binding!!.ivDelete.setOnClickListener { //点击删除图片

            binding!!.ivDelete.visibility = View.GONE
            binding!!.ivLogo.visibility = View.GONE
            // Clearing the URL makes the submit button refuse again until a new image is set.
            imgUrl = ""
        }
        // The charge is fetched again on every onCreate.
        getAmount()
    }

    /**
     * The parameter shadows the imgUrl field, so the request and listener use the value passed in.
     */
    fun upDateImgUrl(imgUrl: String) {
        val postData = HashMap<String, String>()
        postData["imgUrl"] = imgUrl
        postData["taskId"] = taskId
        postData["userId"] = AppUtils.getUserId()
        val ts = AppUtils.buildRequestId()
        // Signs the literal path, unlike getAmount, which uses an ApiPaths constant.
        val signRequest = AppUtils.signRequest(postData, "/task/cmp/updateImgUrl", ts)
        RetrofitClient.getService().updateImgUrl(signRequest, ts, postData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<Any?>>() {
                override fun onNext(t: ResponseTemplate<Any?>) {
                    AppUtils.showToast("成功设置任务logo")
                    if (listener != null) {
                        listener!!.invoke(imgUrl)
                    }
                    dismiss()
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // For error code 601, shows a non-cancelable prompt whose confirm button opens
                    // TaskMoneyRechargeActivity. Every other error only shows a toast.
                    if (responeThrowable.code == 601) {
                        MessageDialog(mContext) {
                            mContext!!.startActivity(
                                Intent(
                                    mContext,
                                    TaskMoneyRechargeActivity::class.java
                                )
                            )
                        }.setDetailText("温馨提示").setDetailTextRes(R.string.task_money_rq_msg)
                            .setTitleTextPlain(responeThrowable.message)
                            .setConfirmText("去充值")
                            .setCancelTextRes(R.string.cancel).setCancelable(false).showDialog()
                    } else {
                        AppUtils.showToast(responeThrowable.message)
                    }
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

    /**
     * 显示任务logo
     *
     * @param imgUrl 图片url
     */
    fun upLogoView(imgUrl: String) {
        Analytics.track("upLogoView", "imgUrl===" + imgUrl);
        this.imgUrl = imgUrl
        // Before onCreate, binding is null, so only the field is stored. onCreate does not show
        // the preview afterwards.
        if (binding != null && binding!!.ivLogo != null) {
            ImageLoadUtil.loadImage(mContext, imgUrl, binding!!.ivLogo)
            binding!!.ivDelete.visibility = View.VISIBLE
            binding!!.ivLogo.visibility = View.VISIBLE
        }
    }
}
