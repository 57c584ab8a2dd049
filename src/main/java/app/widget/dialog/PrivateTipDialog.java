/*
 * Shows a fixed-width consent prompt whose body text turns two bracketed markers into tappable
 * links, one opening the user agreement and one the privacy policy through IntentRouter. The back
 * key is swallowed, so the prompt can only be left through its two buttons. Closing dismisses it
 * and finishes the host Activity, while confirming dismisses it, stores the consent flag as 1 and
 * then notifies the optional NoUpdateListener. The Context given to the constructor serves the
 * links, the string lookup and the Activity cast on close.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.NoUpdateListener;

import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;

public class PrivateTipDialog extends Dialog {
    /**
     * Must be an Activity, because the close button casts it to Activity to finish it.
     */
    private Context context;
    NoUpdateListener listener;
    @BindView(R.id.tv_content)
    TextView tv_content;

    public PrivateTipDialog(Context context, NoUpdateListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The window exists as soon as the Dialog is constructed, so its width can be fixed here
        // before onCreate; dp2px turns 312 dp into pixels for the current screen density.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.dp2px(context, 312);
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private_content);
        ButterKnife.bind(this);
        // The string must contain both bracketed markers, because indexOf returns -1 for a missing
        // one and setSpan rejects a range starting there. Only the first occurrence of each marker
        // gets a span.
        String contentString = context.getString(R.string.private_content);
        SpannableStringBuilder style = new SpannableStringBuilder(contentString);
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.N5));
        ForegroundColorSpan userProtocol = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.N5));
        // Each marker is six characters long, two brackets around four characters, so start plus 6
        // ends the span right after the closing bracket. updateDrawState paints the span in the
        // paint's link colour and turns off the underline that ClickableSpan draws by default.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentRouter.openUserAgreement(context);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, contentString.indexOf("《用户协议》"), contentString.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
             IntentRouter.openPrivacyPolicy(context);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, contentString.indexOf("《隐私政策》"), contentString.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans, so
        // the links would not react.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod highlights a pressed link with the highlight colour; a transparent
        // colour hides that flash.
        tv_content.setHighlightColor(MainApplication.getAppContext().getResources().getColor(R.color.transparent));
        // These colour spans cover the same six-character ranges as the clickable spans above.
        style.setSpan(privacySpan,contentString.indexOf("《隐私政策》"),contentString.indexOf("《隐私政策》") + 6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(userProtocol,contentString.indexOf("《用户协议》"),contentString.indexOf("《用户协议》") + 6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(style);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back press as handled, so Dialog's default cancel never runs;
        // all other keys keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.close_btn, R.id.btn_bind})
    public void toOnclick(View v){
        switch (v.getId()) {
            case R.id.close_btn:
               // The host Activity is finished along with the dialog, so declining ends that
               // screen rather than only hiding the prompt.
               dismiss();
               ((Activity) context).finish();
                break;
            case R.id.btn_bind:
                dismiss();
                // The flag is stored before onNoUpdate runs, so the listener already sees consent
                // recorded.
                AppUtils.putIntPref(AppConstants.isPrivateKey, 1);
                if (listener != null) {
                    listener.onNoUpdate();
                }

                break;
        }
    }
}
