/*
 * Binds each submission record to one list row. A row shows a summary of submitted, passed and
 * rejected counts, the submit and review times, optional user info and reject reason, and two file
 * rows with preview buttons. convert builds the summary in a StringBuffer, then shows or hides
 * each optional view with setGone depending on whether its field is empty or, for the review time,
 * above 1. dealFileName serves both the submitted-file and rejected-file rows.
 */
package zuan.kemn.bbmg.ui.task

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import app.info.task.BagLogInfo
import zuan.kemn.bbmg.util.IntentRouter
import zuan.kemn.bbmg.util.TimeUtils

class BagLogAdapter : BaseQuickAdapter<BagLogInfo, BaseViewHolder>(R.layout.adapter_bag_log) {



    /**
     * It shows only the part after the last slash: "a/b/report.pdf" has lastIndexOf 3, so the
     * label reads "report.pdf". A name without a slash is shown whole, and a null or empty name
     * hides the whole rootView.
     */
    private fun dealFileName(rootView: View, tvFile: TextView, fileName: String?){
        if (!TextUtils.isEmpty(fileName)){
            var serverName: String = fileName ?: ""
            val i = serverName.lastIndexOf("/")
            if (i > -1) {
                serverName = serverName.substring(i + 1, serverName.length)
            }
            rootView.visibility = View.VISIBLE
            tvFile.text = serverName
        }else{
            rootView.visibility = View.GONE
        }
    }

    override fun convert(helper: BaseViewHolder?, item: BagLogInfo?) {
        val sb = StringBuffer()
        // item must be non-null, because the !! throws otherwise; for example, subCount 5 starts
        // the text as 提交5单.
        sb.append("提交" + item!!.subCount + "单")

        val checkCount = item.passCount

        // The two counts are appended only when one of them is above zero, so 5 submitted, 2
        // passed and 0 rejected reads 提交5单/通过2单/驳回0单, while 0 and 0 leave 提交5单. Because ||
        // short-circuits, failCount is unwrapped only when passCount is not positive.
        if (checkCount!! > 0 || item.failCount!! >0){
            sb.append("/通过" + item.passCount + "单")
            sb.append("/驳回" + item.failCount + "单")
        }
        // Rows are numbered from the adapter position, so the first row reads 提交记录1.
        helper!!.setText(R.id.title, "提交记录${helper.adapterPosition + 1}")
                .setText(R.id.tv_items, sb.toString())
                .setText(R.id.tv_time, "提交时间：${item.subTime?.let { TimeUtils.formatTimestamp(it.toLong(), TimeUtils.minutePattern) }}")
        if (!TextUtils.isEmpty(item.userInfo)){
            helper.setText(R.id.tv_user_info, item.userInfo)
                    .setGone(R.id.tv_user_info, true)
        }else{
            helper.setGone(R.id.tv_user_info, false)
        }

        val taskViewExa = helper.getView<View>(R.id.ll_commit_file_info)

        val tvExa = helper.getView<TextView>(R.id.tv_commit_file_name)

        dealFileName(taskViewExa, tvExa, item.subFile)
        // An examineTime above 1 counts as set; a value of 0 or 1 hides the review time row.
        if (item.examineTime > 1){
            helper.setText(R.id.tv_exam_time, "审核时间：${ TimeUtils.formatTimestamp(item.examineTime, TimeUtils.minutePattern)}")
                    .setGone(R.id.tv_exam_time, true)
        }else{
            helper.setGone(R.id.tv_exam_time, false)
        }
        if (!TextUtils.isEmpty(item.err)){
            helper.setText(R.id.tv_exam_err, "驳回原因：${ item.err}")
                    .setGone(R.id.tv_exam_err, true)
        }else{
            helper.setGone(R.id.tv_exam_err, false)
        }

        val taskRejectView = helper.getView<View>(R.id.ll_reject_file_info)
        val tvReject = helper.getView<TextView>(R.id.tv_reject_file_name)

        dealFileName(taskRejectView, tvReject, item.failFile)
        // Both preview buttons open the full subFile and failFile values, not the shortened
        // labels. The listeners are set again on every bind, so a recycled row opens its current
        // item's files.
        helper.getView<View>(R.id.tv_preview).setOnClickListener {
            IntentRouter.openUrlInBrowser(mContext,item.subFile)
        }
        helper.getView<View>(R.id.tv_preview_reject).setOnClickListener {
            IntentRouter.openUrlInBrowser(mContext,item.failFile)
        }
    }
}
