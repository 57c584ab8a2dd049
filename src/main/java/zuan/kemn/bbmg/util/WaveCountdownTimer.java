/*
 * Shows a countdown to the next wave, formatting each tick's remaining milliseconds as hours,
 * minutes and seconds in GMT and writing it into a TextView. onFinish does nothing, so the last
 * text stays in place.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class WaveCountdownTimer extends CountDownTimer {

    private TextView waveView;
    private Context context;

    public WaveCountdownTimer(Context context, TextView codeView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.waveView = codeView;
        this.context = context;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (waveView != null) {
            String dateTime = "";
            // Using GMT keeps any zone offset out, so the remaining milliseconds read as a
            // duration; for example, 3,725,000 ms gives "01 时 02 分 05 秒". Durations of 24 hours or
            // more wrap back to 00.
            SimpleDateFormat formatter = new SimpleDateFormat("HH 时 mm 分 ss 秒");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            dateTime = formatter.format(millisUntilFinished);
            if (!TextUtils.isEmpty(dateTime) && dateTime.length() >= 8) {
                waveView.setText("下一波倒计时：" + dateTime);
            } else {
                waveView.setText("");
            }
        }
    }

}
