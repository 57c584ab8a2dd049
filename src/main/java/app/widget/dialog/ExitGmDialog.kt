/*
 * Shows a full-width dialog whose layout tap calls IntentRouter.openGmPage when
 * AppUtils.checkLoginOrRedirect returns true, while the icon just dismisses it.
 */
package app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgExitGmBinding
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter

class ExitGmDialog (mContext: Context) : Dialog(mContext, R.style.CustomDialog) {
    var mContext: Context? = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ZkbkDgExitGmBinding =
            ZkbkDgExitGmBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        binding.exitDialogGmIcon.setOnClickListener {
            this.dismiss()
        }

        binding.exitDialogGmLayout.setOnClickListener {
            val context: Activity = mContext as Activity
            if (AppUtils.checkLoginOrRedirect(context)) {
                IntentRouter.openGmPage(mContext)
                // Unlike the sibling dialogs, dismissal sits inside the check, so a failed check
                // leaves this dialog open.
                this.dismiss()
            }

        }

        val dialogWindow = getWindow()
        val lp = dialogWindow!!.attributes
        // Width is the display's widthPixels, taken from the dialog's own context and applied by
        // reassigning attributes.
        val width = context.resources.displayMetrics.widthPixels
        lp.width = width
        dialogWindow.attributes = lp
    }
}
