/*
 * Shows a full-width dialog describing a task that another user shared, built from the
 * TaskShareInfo held in shareInfo. The caller must store the info through setInfo or the public
 * property before the dialog is first shown, because onCreate reads every field with !! and would
 * throw on null. The go button passes the share number and task id to NewTaskDetailActivity and
 * then dismisses, while the close button only dismisses.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.R
import zuan.kemn.bbmg.change.NewTaskDetailActivity
import app.info.task.TaskShareInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.PriceUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * 任务分享
 */
class ShareTaskDialog(context: Context) : Dialog(context, R.style.full_screen_dialog) {

    private var display: Display? = null

    var shareInfo: TaskShareInfo? = null
    var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.zkbk_dg_share_task)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        val lp = window!!.attributes
        // The width is forced to the full screen pixel width after setContentView, and the height
        // keeps whatever the window attributes already held.
        lp.width = context.resources.displayMetrics.widthPixels // 思路是：窗口宽度为屏幕宽度
        window!!.attributes = lp

        setCanceledOnTouchOutside(false) //点击外部点击无效

        findViewById<TextView>(R.id.btn_go).setOnClickListener {
            val intent = Intent(context, NewTaskDetailActivity::class.java)
            intent.putExtra("shareNo", shareInfo!!.shareNo)
            intent.putExtra(AppConstants.taskIdKey, shareInfo!!.taskId)
            context.startActivity(intent)
            dismiss()
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            //关闭按钮
            dismiss()
        }

        findViewById<TextView>(R.id.tv_task_name).text = shareInfo!!.title
        findViewById<TextView>(R.id.tv_type).text = "${shareInfo!!.typeName} | ${shareInfo!!.tagName}"
        // shareAmount is passed through PriceUtil.fenToYuanLong before display rather than shown
        // raw.
        findViewById<TextView>(R.id.tv_money).text = PriceUtil.fenToYuanLong(shareInfo!!.shareAmount)
        findViewById<TextView>(R.id.dialog_title).text = "${shareInfo!!.alias}给你分享了一个任务"
        AppUtils.loadImage(context, shareInfo!!.ico, findViewById<ImageView>(R.id.img_logo))
    }

    fun setInfo(item: TaskShareInfo) {
        this.shareInfo = item
    }
}
