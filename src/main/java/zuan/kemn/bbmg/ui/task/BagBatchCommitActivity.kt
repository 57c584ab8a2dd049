/*
 * Collects a positive order count and an optional remark, and submits them as one batch for the
 * task whose id arrives in the launching intent. On start it also requests the config entry named
 * "check.backUrl" and stores the result in checkUrl, which the header's right icon shows in a
 * dialog for copying. A submit tap validates the count, builds a map with subCount, an optional
 * userInfo and submitId, and shows a confirmation dialog. The only path from that dialog to
 * taskApplySubmit is the lambda given to MessageDialog. taskApplySubmit signs the map with a fresh
 * nonce and posts it; on success it returns RESULT_OK and closes the screen.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import app.widget.dialog.MessageDialog

class BagBatchCommitActivity() : BaseActivity() {

    /**
     * Set once from the intent and copied into every submit map as submitId.
     */
    var taskId = ""
    /**
     * Stays empty until getConfig's response arrives; it may then be null if the response carries
     * no data.
     */
    var checkUrl: String? = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_bag_batch_commit
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        (findViewById<View>(R.id.iv_right) as ImageView).setImageResource(R.drawable.icon_back)
        (findViewById<View>(R.id.tv_title) as TextView).text = "任务提交"
        findViewById<View>(R.id.ll_close).setOnClickListener(View.OnClickListener { v: View? -> finish() })
        findViewById<View>(R.id.iv_main_title_right).setOnClickListener { v: View? -> showBagCommit() }
        // The launching intent must carry a string under submitIdKey, or the !! throws before the
        // submit listener is ever used.
        taskId = intent.getStringExtra(AppConstants.submitIdKey)!!
        findViewById<TextView>(R.id.btn_commit).setOnClickListener(View.OnClickListener {
            val passCountStr = (findViewById<EditText>(R.id.et_pass_count)).text.toString().trim()
            val reason = (findViewById<EditText>(R.id.et_remark)).text.toString().trim()
            // A blank field becomes 0 so it falls into the check below: "" or "   " gives 0 and
            // shows the prompt, while "3" gives 3 and continues.
            val passCount = passCountStr.takeUnless { TextUtils.isEmpty(it) }?.toInt() ?:0
            if (passCount <= 0) {
                showMessage("请输入提交单数")
                return@OnClickListener
            }
            val map: MutableMap<String, Any> = HashMap()
            map["subCount"] = passCount
            // A blank remark leaves userInfo out of the map entirely rather than sending an empty
            // value.
            if (!TextUtils.isEmpty(reason)) {
                map["userInfo"] = reason
            }
            map["submitId"] = taskId
            commitTip(map, passCount)
        })
        // Runs after the listeners are wired, so tapping the right icon before the response
        // arrives does nothing.
        getConfig()
    }

    /**
     * passCount is used only in the dialog title, for example "…提交3单？"; the map itself is passed
     * on unchanged to taskApplySubmit.
     */
    private fun commitTip(map: Map<String, Any>, passCount: Int) {
         MessageDialog(this,
             {taskApplySubmit(map)}
             ).setDetailTextRes(R.string.tip_bag_rd)
            .setCancelTextRes(R.string.cancel)
            .setConfirmTextRes(R.string.confirm)
            .setTitleTextPlain("此众包任务确认提交${passCount}单？")
            .show()
    }

    private fun showBagCommit() {
        // TextUtils.isEmpty treats both null and "" as empty, which covers the initial value and a
        // response without data.
        if (TextUtils.isEmpty(checkUrl)) {
            return
        }
       MessageDialog(this,
           {}).setDetailText("任务审核")
            .setTitleTextPlain("手机端不支持提交驳回文件，请复制以下地址到电脑网页端提交：")
            .setLinkText(checkUrl)
            .setExtraTextColor(resources.getColor(R.color.link_text))
            .setExtraText("好的,我知道了")
            .show()

    }

    /**
     * Builds the same signed request shape as taskApplySubmit: a fresh nonce from buildRequestId,
     * plus a digest over the map, the config path and that nonce. Both are sent alongside the map.
     */
    fun getConfig() {
        val map: MutableMap<String, Any> = HashMap()
        map["name"] = "check.backUrl"

        val nonce = AppUtils.buildRequestId()
        val dig = AppUtils.signRequest(map, ApiPaths.sysGetConfigPath
            , nonce)
        RetrofitClient.getService().getConfig(dig, nonce, map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                NetworkObserver<ResponseTemplate<String>>() {

                public override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    checkUrl = responseTemplate.data
                }

                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()

                }
            })

    }

    /**
     * showLoading comes first, and the success, error and network-failure callbacks each call
     * dismiss, so the loading state clears on every terminal path.
     */
    fun taskApplySubmit(map: Map<String, Any>) {
        showLoading()
        val nonce = AppUtils.buildRequestId()
        val dig = AppUtils.signRequest(map,ApiPaths.taskBatchSubmitPath
            , nonce)
        RetrofitClient.getService().submitTaskBatch(dig, nonce, map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                NetworkObserver<ResponseTemplate<*>>() {

                public override fun onNext(responseTemplate: ResponseTemplate<*>) {
                    dismiss()
                    // This is the only place the screen reports RESULT_OK, so the caller can tell
                    // that a submission succeeded.
                    setResult(RESULT_OK)
                    finish()
                }

                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                    // The server or network error message is shown, and the screen stays open so
                    // the user can retry.
                    showMessage(responeThrowable.message)
                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()
                    dismiss()
                }

                public override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the activity's disposables collection; this is
                    // skipped when that collection is null.
                    disposables?.add(d)
                }
            })

    }
}
