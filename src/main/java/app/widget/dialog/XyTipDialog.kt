/*
 * Shows a full-width notice whose text links to the user agreement and the privacy policy.
 * firstLabel only closes the dialog, while secondLabel runs listener and then closes. In onCreate,
 * the xy_tip string becomes a SpannableStringBuilder. The first occurrence of each four-character
 * phrase gets a ClickableSpan that opens the matching page, plus a colorPrimary color span.
 * thirdLabel is given LinkMovementMethod so those spans receive taps.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.MainApplication
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgXyTipBinding
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.IntentRouter

/**
 * 用户协议与隐私协议提示
 */
class XyTipDialog(
    mContext: Context // 上下文
) : Dialog(mContext, R.style.PopupDialog) {

    var binding: ZkbkDgXyTipBinding? = null

    var mContext: Context? = mContext
    /**
     * Optional: when it is null, secondLabel just dismisses.
     */
    var listener: (() -> Unit)? = null // 点击事件回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZkbkDgXyTipBinding.inflate(layoutInflater)
        setContentView(binding!!.root) // 设置视图
        window!!.let { win ->
            val params = win.attributes
            params.width = DeviceUtils.getScreenWidth() //屏宽设置
            win.attributes = params
        }
        binding!!.firstLabel.setOnClickListener {
            //点击关闭
            dismiss()
        }
        binding!!.secondLabel.setOnClickListener {
            listener?.invoke()
            dismiss()
        }


        // The string must contain both phrases. indexOf returns -1 for a missing one, and setSpan
        // rejects a negative start.
        val message = mContext!!.getString(R.string.xy_tip)
        val span = SpannableStringBuilder(message)


        val privacyColor = ForegroundColorSpan(MainApplication.getAppContext().resources.getColor(R.color.colorPrimary))
        val agreeColor = ForegroundColorSpan(MainApplication.getAppContext().resources.getColor(R.color.colorPrimary))
        span.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    IntentRouter.openUserAgreement(mContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Draws the clickable text in the paint's link color with no underline,
                    // replacing the default link look.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, message.indexOf("用户协议"), message.indexOf("用户协议") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    IntentRouter.openPrivacyPolicy(mContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, message.indexOf("隐私协议"), message.indexOf("隐私协议") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without a LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        binding!!.thirdLabel.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps tapped text from showing a selection background.
        binding!!.thirdLabel.highlightColor =
            MainApplication.getAppContext().resources.getColor(R.color.transparent)
        span.setSpan(
            privacyColor, message.indexOf("隐私协议"), message.indexOf("隐私协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            agreeColor, message.indexOf("用户协议"), message.indexOf("用户协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The text is assigned only after every span is set, so the label shows the fully styled
        // result.
        binding!!.thirdLabel.text = span
    }
}
