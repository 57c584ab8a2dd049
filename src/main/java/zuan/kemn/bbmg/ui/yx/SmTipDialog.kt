/*
 * Shows a tip dialog as wide as the screen, with a label that has two words coloured red. Tapping
 * the text or the icon closes the dialog. Tapping the container opens the guide video through
 * IntentRouter and leaves the dialog open.
 */
package zuan.kemn.bbmg.ui.yx

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgSmTipBinding
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.IntentRouter

class SmTipDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Stays null until onCreate runs, so the non-null assertions below depend on the dialog having
     * been created first.
     */
    var binding: ZkbkDgSmTipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZkbkDgSmTipBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The width is set after setContentView, and the attributes are assigned back to the
        // window so that the new width takes effect.
        val lp = window!!.attributes
        lp.width = DeviceUtils.getScreenWidth()
        window!!.attributes = lp
        val ssb = SpannableString("先看攻略再赚钱，点击播放")
        // Span ends are exclusive, so [2,4) and [5,7) colour the characters at indexes 2–3 and 5–6
        // of the label.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_color)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_color)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tipLabel.text = ssb
        binding!!.tipText.setOnClickListener { dismiss() }
        binding!!.tipIcon.setOnClickListener { dismiss() }
        // Unlike the text and the icon, the container does not dismiss the dialog before it opens
        // the video.
        binding!!.tipContainer.setOnClickListener {
            // 赚钱攻略视频
            IntentRouter.openGuideVideo(context)
        }
    }
}
