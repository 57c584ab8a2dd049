/*
 * Countdown timer that, on each tick, formats the remaining time as HH:mm:ss and writes its six
 * digits into up to six TextViews, in order of hour tens, hour units, minute tens and so on.
 * Nothing happens when it finishes, and the caller is responsible for calling start and cancel.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DigitCountDown extends CountDownTimer {
    /**
     * Index 0 to 5 receive the hour, minute and second digits; any views after index 5 are left
     * unchanged.
     */
    private TextView[] digitViews;
    private Context context;
    private int unitCount;
    private int unitTotal;

    /**
     * @param digitViews        TextView内容显示的控件
     * @param millisInFuture    总长度，millisUntilFinished的初始值。
     * @param countDownInterval 间隔函数，即每隔多少毫秒，回调一次onTick()方法。
     */
    public DigitCountDown(Context context, TextView[] digitViews,
                          long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.digitViews = digitViews;
        this.context = context;
        this.unitCount = unitCount;
        this.unitTotal = unitTotal;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (digitViews == null) return;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // GMT makes the remaining milliseconds format as a duration instead of local wall-clock
        // time. Example: 3,725,000 ms gives "01:02:05", so the digits are 0,1,0,2,0,5. Hours wrap
        // after 24.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String timeStr = formatter.format(millisUntilFinished);
        // Skips the update if the string is shorter than the eight characters the substring
        // indices below rely on.
        if (TextUtils.isEmpty(timeStr) || timeStr.length() < 8) return;
        for (int i = 0; i < digitViews.length; i++) {
            switch (i) {
                case 0:
                    digitViews[i].setText(timeStr.substring(0, 1));
                    break;
                case 1:
                    digitViews[i].setText(timeStr.substring(1, 2));
                    break;
                case 2:
                    digitViews[i].setText(timeStr.substring(3, 4));
                    break;
                case 3:
                    digitViews[i].setText(timeStr.substring(4, 5));
                    break;
                case 4:
                    digitViews[i].setText(timeStr.substring(6, 7));
                    break;
                case 5:
                    digitViews[i].setText(timeStr.substring(7, 8));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
