/*
 * Shows one submitted batch for review: it loads the submission detail for the task id passed in,
 * then fills in the counts, submitter, times, attached file and history list. loadData fetches
 * asynchronously and setView stores the result in info. The click handlers check info before
 * acting, so taps before the response or after a failed load do nothing, except that the
 * attachment button shows its message. The review itself happens in BagCheckTaskActivity, which is
 * started for result with request code 100; a successful review closes this screen and passes
 * RESULT_OK back to its own caller.
 */
package zuan.kemn.bbmg.ui.task

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_bag_check_detail.*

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
import app.info.task.BagBatchCheckDetailInfo
import zuan.kemn.bbmg.ui.me.MyStoreActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter
import zuan.kemn.bbmg.util.TimeUtils
import zuan.kemn.bbmg.util.TipUntil

/**
 * 包审核
 */
class BagCheckDetailActivity : BaseActivity() {
    /**
     * Null until setView receives a non-null response; every click handler reads it through this
     * guard.
     */
    var info: BagBatchCheckDetailInfo? = null
    var mAdapter: BagLogAdapter? = null
    var taskId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_bag_check_detail
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        // The caller must supply this extra, because the !! throws if it is absent, before the
        // list or any listener is set up.
        taskId = intent.getStringExtra(AppConstants.taskIdKey)!!
        rcy_log.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        mAdapter = BagLogAdapter()
        rcy_log.setAdapter(mAdapter)
        loadData()
        iv_back_img.setImageResource(R.mipmap.icon_back)
        tv_title.text = "待审核"
        iv_back.setOnClickListener { finish() }
        btn_check.setOnClickListener {
            if (info != null) {
                val f = Intent(this@BagCheckDetailActivity, BagCheckTaskActivity::class.java)
                f.putExtra(AppConstants.submitIdKey, taskId)
                // The review screen requires its pass and reject counts to add up to this number.
                f.putExtra("subCount", info!!.subCount)
                // onActivityResult matches request code 100 to forward a completed review.
                startActivityForResult(f, 100)
            }
        }
        ll_user_info.setOnClickListener {
            if (info != null) {
                val ui = Intent(this@BagCheckDetailActivity, MyStoreActivity::class.java)
                ui.putExtra(AppConstants.userNameKey, info!!.alias)
                ui.putExtra(AppConstants.sessionUserIdKey, info!!.subId)
                startActivity(ui)
            }
        }
        // With no info or an empty file path, the handler falls through to the message that no
        // attachment was submitted.
        btn_down.setOnClickListener {
            if (info != null) {
                if (!TextUtils.isEmpty(info!!.subFile)) {
                    IntentRouter.openUrlInBrowser(this, info!!.subFile)
                    return@setOnClickListener
                }
            }
            showMessage("未提交附件")
        }
    }

    fun loadData() {
        showLoading()
        val params = HashMap<String, Any>()
        params["id"] = taskId
        val requestId = AppUtils.buildRequestId()
        // The signature covers the params, the API path and the fresh request id, and both the
        // signature and the id are sent with the call.
        val signature = (AppUtils.signRequest(params, ApiPaths.taskWebbatchGetSubDetailPath, requestId))
        // The work runs on the io scheduler and results come back on the main thread, since
        // setView writes to views.
        RetrofitClient.getService().getBatchSubDetail(signature, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<BagBatchCheckDetailInfo>>() {
                    // On failure only the loading indicator is closed, so info stays null and the
                    // views keep their layout defaults.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        dismiss()
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<BagBatchCheckDetailInfo>) {
                        dismiss()
                        setView(responseTemplate.data)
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

    private fun setView(item: BagBatchCheckDetailInfo?) {
        if (item == null) {
            return
        }
        info = item
        // The template holds %1$s and %2$s placeholders; with remainderCount "3" and subCount 5
        // they become 3 and 5, and the result is then parsed as HTML.
        var msg = TipUntil.getKeyString("bag_check_detail")
        msg = msg.replace("%1\$s", item.remainderCount)
        msg = msg.replace("%2\$s", item.subCount.toString())
        tv_count.text = Html.fromHtml(msg)
        AppUtils.loadImage(this, item.ico, iv_user_icon)
        tv_user_name.text = "${item.alias}(${item.userId})"
        // A null time leaves nothing after the label.
        tv_apply_time.text = "报名时间：${item.applyTime?.let { TimeUtils.formatTimestamp(it.toLong(), TimeUtils.minutePattern) } ?: ""}"
        tv_submit_time.text = "提交时间：${item.subTime?.let { TimeUtils.formatTimestamp(it.toLong(), TimeUtils.minutePattern) } ?: ""}"
        mAdapter!!.setNewData(item.batchSubItems)
        if (!TextUtils.isEmpty(item.userInfo)) {
            tv_task_info.text = item.userInfo
        }
        dealFileName(tv_commit_file_name, item.subFile)
        // A null or empty history hides the section with INVISIBLE, so it still takes up its
        // space.
        if (item.batchSubItems == null || (item.batchSubItems!!.isEmpty())) {
            ll_history.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows only the last path segment: "files/2/a.zip" becomes "a.zip", and a name without a
     * slash is shown whole. An empty or null name leaves ll_file and the text untouched.
     */
    private fun dealFileName(tvFile: TextView, fileName: String?) {
        if (!TextUtils.isEmpty(fileName)) {
            ll_file.visibility = View.VISIBLE
            var name = fileName!!
            val lastIndex = name.lastIndexOf("/")
            if (lastIndex > -1) {
                name = name.substring(lastIndex + 1, name.length)
            }
            tvFile.text = name
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the review screen closes this one, passing RESULT_OK on to
        // whoever opened it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
