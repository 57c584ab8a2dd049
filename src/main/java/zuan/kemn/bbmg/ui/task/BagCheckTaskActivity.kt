/*
 * Lets a reviewer enter how many items of a submission pass and how many are rejected, then sends
 * that decision. The expected total subCount and the submission id come from the intent. Typing a
 * pass count refills the reject field with the remainder, and the commit button refuses totals
 * that differ from subCount. After the confirmation dialog, checkTask posts the counts and the
 * optional reason and, on success, finishes with RESULT_OK. getConfig runs on its own at start to
 * fetch the address shown by the file-submission dialog.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import kotlinx.android.synthetic.main.activity_bag_check_task.*

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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

/**
 * 包审核
 */
class BagCheckTaskActivity : BaseActivity() {
    var taskId = ""
    var subCount = 0
    /**
     * Filled by getConfig; while it is empty or null the bag button does nothing.
     */
    var checkUrl: String? = ""
    override fun getContentViewId(): Int {
        return R.layout.activity_bag_check_task
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        iv_back_img.setImageResource(R.mipmap.icon_back)
        tv_title.text = "任务审核"
        iv_back.setOnClickListener { finish() }
        btn_bag.setOnClickListener {
            showBagCommit()
        }
        // Defaults to 0 when the extra is missing, and then only 0 passed plus 0 rejected can be
        // committed.
        subCount = intent.getIntExtra("subCount", 0)
        // Sent as the id of the review request; the !! throws if the intent lacks it.
        taskId = intent.getStringExtra(AppConstants.submitIdKey)!!
        // Only edits to the pass field trigger the recalculation, so edits to the reject field
        // stay as typed.
        et_pass_count.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                dealView(1)
            }
        })
        btn_commit.setOnClickListener {
            val pass = et_pass_count.text.toString().trim()//通过数量
            val reject = et_reject_count.text.toString().trim()//驳回数量
            // Blank fields count as 0. With subCount 10, pass 4 and reject 6 the check passes,
            // while pass 4 and a blank reject (total 4) shows the mismatch message and sends
            // nothing.
            val passCount = if (TextUtils.isEmpty(pass)) 0 else pass.toInt()
            val rejectCount = if (TextUtils.isEmpty(reject)) 0 else reject.toInt()
            if (subCount != passCount + rejectCount) {
                showMessage("通过数量+驳回数量不等于提交数量")
                return@setOnClickListener
            }
            val params = java.util.HashMap<String, Any>()
            params["passCount"] = passCount
            params["failCount"] = rejectCount
            val err = et_reject_reason.text.toString().trim()//驳回原因
            // The reason is sent only when it is non-blank after trimming; otherwise the err key
            // is absent.
            if (!TextUtils.isEmpty(err)) {
                params["err"] = err
            }
            params["id"] = taskId
            commitTip(params, passCount)
        }
        getConfig()
    }

    /**
     * Nothing is sent until the dialog's callback runs checkTask, and the title repeats the pass
     * count so the reviewer can check it.
     */
    private fun commitTip(params: Map<String, Any>, passCount: Int) {
        MessageDialog(this) {
            checkTask(params)
        }.setDetailTextRes(R.string.bag_check_commit)
                .setCancelTextRes(R.string.cancel)
                .setConfirmTextRes(R.string.confirm)
                .setTitleTextPlain("此众包任务确认通过${passCount}单？").show()
    }

    //驳回数量=提交数量-确认通过数量
    private fun dealView(type: Int) {
        val pass = et_pass_count.text.toString().trim()//通过数量
        val reject = et_reject_count.text.toString().trim()//驳回数量
        val passCount = if (TextUtils.isEmpty(pass)) 0 else pass.toInt()
        val rejectCount = if (TextUtils.isEmpty(reject)) 0 else reject.toInt()
        // With subCount 10, a pass of 4 sets reject to 6, a pass of 12 would give -2 and is
        // clamped to 0, and a blank pass sets reject to 10.
        if (type == 1) {
            var result = subCount - passCount
            result = if (result < 0) 0 else result
            // Setting the reject field here does not re-enter this method, because the watcher is
            // attached to the pass field only.
            et_reject_count.setText("" + result)
        }
    }

    private fun showBagCommit() {
        //手机端不支持提交驳回文件，请复制以下地址到电脑网页端提交：
        if (TextUtils.isEmpty(checkUrl)) {
            return
        }
        // The dialog shows checkUrl as a link to copy to the web client, and its callback does
        // nothing.
        MessageDialog(this) {

        }.setDetailText("任务审核")
                .setTitleTextPlain("手机端不支持提交驳回文件，请复制以下地址到电脑网页端提交：")
                .setLinkText(checkUrl)
                .setExtraTextColor(resources.getColor(R.color.color_ff2525fe))
                .setExtraText("好的,我知道了").show()
    }

    fun checkTask(params: Map<String, Any>) {
        showLoading()
        val requestId = AppUtils.buildRequestId()
        // The signature is computed over the same params map that is sent, so the map must be
        // complete before this call.
        val signature = (AppUtils.signRequest(params, ApiPaths.taskWebbatchCheckTaskPath, requestId))
        RetrofitClient.getService().checkBatchTask(signature, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
                    // A failure shows the error message and leaves the screen open, so the counts
                    // can be corrected and sent again.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        dismiss()
                        showMessage(responeThrowable.message)
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<*>) {
                        dismiss()
                        // BagCheckDetailActivity waits for RESULT_OK to close itself as well.
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                        dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }
                })
    }

    fun getConfig() {
        val params = java.util.HashMap<String, Any>()
        // Asks for the config entry named check.backUrl, whose value becomes checkUrl.
        params["name"] = "check.backUrl"
        val requestId = AppUtils.buildRequestId()
        val signature = (AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, requestId))
        RetrofitClient.getService().getConfig(signature, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<String>>() {
                    // A failure leaves checkUrl at its previous value, which is empty at start.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }

                    override fun onNext(responseTemplate: ResponseTemplate<String>) {
                        checkUrl = responseTemplate.data
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }
                })
    }
}
