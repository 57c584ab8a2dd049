/*
 * Shows a full-width dialog whose whole layout acts as the confirm target: a tap calls
 * IntentRouter.openWelfareMenu with the stored context when AppUtils.checkLoginOrRedirect returns
 * true, and the separate icon only dismisses. The dialog closes after every layout tap, even when
 * the check fails.
 */
package app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgExitDayRewardBinding
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter

class ExitDayRewardDialog(mContext: Context) : Dialog(mContext, R.style.CustomDialog) {

    var mContext: Context? = mContext



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ZkbkDgExitDayRewardBinding = ZkbkDgExitDayRewardBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        binding.exitDialogDayRewardIcon.setOnClickListener {
            this.dismiss()
        }

        binding.exitDialogDayRewardLayout.setOnClickListener {
            // The cast is used only for the check; openWelfareMenu receives the nullable mContext
            // itself.
            val context:Activity  =   mContext as Activity
            if(AppUtils.checkLoginOrRedirect(context)){
                IntentRouter.openWelfareMenu(mContext)
            }
            this.dismiss()
        }

        val dialogWindow = getWindow()
        val lp = dialogWindow!!.attributes
        val width =context.getResources().getDisplayMetrics().widthPixels
        lp.width = width
        dialogWindow.attributes = lp
    }
}
