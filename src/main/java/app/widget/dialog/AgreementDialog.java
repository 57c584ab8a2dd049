/*
 * Shows a confirm dialog with cancel and confirm buttons, a message line and an agreement line
 * whose bracketed title opens an in-app web page. getContentView inflates the layout, caches the
 * four text views and wires both buttons, and the chained setters then fill them in. Each button
 * first dismisses through dismiss2 and then calls the matching Listener method if a listener was
 * given. setAgreementText builds the clickable text and starts CommonWebActivity from hostContext
 * when the title is tapped.
 */
package app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.CommonWebActivity;
import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class AgreementDialog extends BaseDialog {

    private TextView cancelView;
    private TextView sureView;
    private TextView messageView;
    private TextView agreementView;
    private Listener listener;
    /**
     * Kept from the constructor so the link's click handler can build its Intent and start the
     * page from this context.
     */
    Context hostContext;

    @Override
    protected int getThemeResId() {
        return R.style.transparent_dialog;
    }

    /**
     * Views are assigned only here, so every setter below relies on this having run before it is
     * called.
     */
    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        cancelView = view.findViewById(R.id.cancel_tv);
        sureView = view.findViewById(R.id.ok_tv);
        messageView = view.findViewById(R.id.msg_tv);
        agreementView = view.findViewById(R.id.agreement_tv);
        bindClicks();
        return view;
    }

    private void bindClicks() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                // listener is read at tap time, so assigning it after super(context) in the
                // constructor still takes effect here.
                if (listener != null) {
                    listener.cancelListener();
                }
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                if (listener != null) {
                    listener.sureListener();
                }
            }
        });
    }

    public AgreementDialog(Context context, Listener listener) {
        super(context);
        this.hostContext = context;
        // dialog is used right after super(context), so the base constructor must have created it
        // by then.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        // Only the width is fixed, to 321 dp converted by AppUtils.dp2px; height keeps whatever
        // the window attributes already held.
        windowManager.width = AppUtils.dp2px(context, 321.0F);
        window.setAttributes(windowManager);
        this.listener = listener;
    }

    public AgreementDialog setCancelText(int id) {
        cancelView.setText(id);
        return this;
    }

    public AgreementDialog setSureColor(int color) {
        sureView.setTextColor(color);
        return this;
    }

    public AgreementDialog setSureText(int id) {
        sureView.setText(id);
        return this;
    }

    public AgreementDialog setAgreementText() {
        // The leading space is part of the string, so the bracketed title 《挑战规则》 runs from index 7
        // to 12, and the end offset 13 used by both spans is the string's full length. Changing
        // this text means recomputing those offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(" 已阅读并同意《挑战规则》");
        int redColor = MainApplication.getAppContext().getResources().getColor(R.color.link_red);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(redColor);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击的跳转逻辑
                Intent intent = new Intent(hostContext, CommonWebActivity.class);
                // hostContext is cast to Activity when the link is tapped. A non-Activity context
                // throws ClassCastException here.
                intent.putExtra("web_intent_type", 512);
                intent.putExtra("title", "挑战规则");
                ((Activity) hostContext).startActivity(intent);
            }

            // Drops the default underline; the ForegroundColorSpan added next covers the same
            // range with link_red.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置颜色
                ds.setColor(ds.linkColor);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 7 take on the red colour, whereas the
        // clickable span, being EXCLUSIVE_EXCLUSIVE, would not grow to cover it.
        spannableString.setSpan(foregroundColorSpan, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, so the
        // title would not open the page.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置高亮背景颜色
        int yellowColor = MainApplication.getAppContext().getResources().getColor(R.color.light_yellow);
        agreementView.setHighlightColor(yellowColor);
        agreementView.setText(spannableString);
        return this;
    }

    public AgreementDialog setMessageText(String text) {
        messageView.setText(text);
        return this;
    }

    public interface Listener {
        void sureListener();

        void cancelListener();
    }

    public interface SureCallback {}
}
