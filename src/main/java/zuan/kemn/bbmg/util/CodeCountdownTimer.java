/*
 * Drives a verification-code button through its cooldown. Each tick disables the TextView, marks
 * it selected and shows the remaining whole seconds in gray. Finishing restores orange text,
 * clickability and the unselected state. The caller must call start(), and a null view makes both
 * callbacks do nothing.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.R;

public class CodeCountdownTimer extends CountDownTimer {

    /**
     * 验证码
     */
    private TextView codeView;
    private Context context;

    public CodeCountdownTimer(Context context, TextView codeView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeView = codeView;
        this.context = context;
    }

    @Override
    public void onFinish() {
        if (codeView != null) {
            codeView.setText("重新获取验证码");
            codeView.setTextColor(context.getResources().getColor(R.color.orange_color));
            codeView.setClickable(true);
            codeView.setSelected(false);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (codeView != null) {
            codeView.setClickable(false);
            // Integer division truncates, so 59,400 ms left shows as 59s.
            codeView.setText("验证码已发," + millisUntilFinished / 1000 + "s后重新获取");
            codeView.setTextColor(context.getResources().getColor(R.color.gray_color));
            codeView.setSelected(true);
        }
    }
}
