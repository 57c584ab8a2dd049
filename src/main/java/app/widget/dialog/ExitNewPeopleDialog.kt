/*
 * Shows a full-width dialog with an icon that dismisses it and a layout that, when
 * AppUtils.checkLoginOrRedirect returns true, starts NewPeopleTaskActivity from the stored
 * context. A layout tap dismisses the dialog in both outcomes of the check.
 */
package app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgExitNewPeopleBinding
import zuan.kemn.bbmg.ui.task.NewPeopleTaskActivity
import zuan.kemn.bbmg.util.AppUtils

class ExitNewPeopleDialog(mContext: Context) : Dialog(mContext, R.style.CustomDialog) {
    var mContext: Context? = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ZkbkDgExitNewPeopleBinding =
            ZkbkDgExitNewPeopleBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        binding.exitDialogNewPeopleIcon.setOnClickListener {
            this.dismiss()
        }

        binding.exitDialogNewPeopleLayout.setOnClickListener {
            // The stored context must be an Activity, since startActivity is called on the cast
            // value.
            val context: Activity = mContext as Activity
            if (AppUtils.checkLoginOrRedirect(context)) {
                context.startActivity(Intent(context, NewPeopleTaskActivity::class.java))
            }
            this.dismiss()
        }

        val dialogWindow = getWindow()
        val lp = dialogWindow!!.attributes
        val width = context.resources.displayMetrics.widthPixels
        // Reassigning attributes after changing the width is what makes the window apply the full
        // screen width.
        lp.width = width
        dialogWindow.attributes = lp
    }
}
