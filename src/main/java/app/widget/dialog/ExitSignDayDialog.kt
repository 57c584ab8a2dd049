/*
 * Shows a full-width dialog with a close icon and a sign-in action. The sign-in action checks
 * login with AppUtils.checkLoginOrRedirect before it opens SignActivity and closes the dialog.
 */
package app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgExitSignDayBinding
import zuan.kemn.bbmg.ui.me.SignActivity
import zuan.kemn.bbmg.util.AppUtils

class ExitSignDayDialog(mContext: Context) : Dialog(mContext, R.style.Dialog_server) {

	var mContext: Context? = mContext

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = ZkbkDgExitSignDayBinding.inflate(layoutInflater)
		setContentView(binding.root)

		//关闭对话框
		binding.exitDialogSignDayIcon.setOnClickListener { dismiss() }
		//立即签到
		binding.exitDialogSignDayLayoutMark.setOnClickListener {
			// When checkLoginOrRedirect returns false, the click ends here, so the dialog stays
			// shown and SignActivity is not started.
			if (!AppUtils.checkLoginOrRedirect((mContext ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")) as Activity)) {
				return@setOnClickListener
			}
			mContext!!.startActivity(Intent(mContext, SignActivity::class.java))
			dismiss()
		}
		//背景宽度设置为与屏幕宽度等宽
		val dialogWindow = window!!
		val lp = dialogWindow.attributes
		// The window's layout width is replaced with the display width in pixels, so the dialog
		// spans the screen horizontally.
		lp.width = context.resources.displayMetrics.widthPixels
		dialogWindow.attributes = lp
	}
}
