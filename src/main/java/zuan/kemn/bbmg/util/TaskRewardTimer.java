/*
 * Shows how long remains before a task reward can be claimed, formatting each tick's remaining
 * milliseconds as a clock time. The message depends on mode: 2 means a finished challenge, and any
 * other value names the required task count. onFinish does nothing, so the last text shown stays
 * on the view.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TaskRewardTimer extends CountDownTimer {

    private TextView textView;
    private Context context;
    private int taskCount;
    private int mode;

    public TaskRewardTimer(Context context, TextView codeView, long millisInFuture, long countDownInterval, int taskCount, int mode) {
        super(millisInFuture, countDownInterval);
        this.textView = codeView;
        this.context = context;
        this.taskCount = taskCount;
        this.mode = mode;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            String dateTime = "";
            // A new formatter is built on every tick and is not shared.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            // Formatting the duration as a date in GMT reads it as elapsed hours, minutes and
            // seconds with no local offset; for example 3,665,000 ms gives 01:01:05. Durations of
            // a day or more wrap, because HH only covers 0 to 23.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            dateTime = formatter.format(millisUntilFinished);
            if (mode == 2) {
                textView.setText("挑战成功，" + dateTime + "可以领奖");
            } else {
                textView.setText("完成" + taskCount + "任务后，" + dateTime + "可以领奖");
            }
        }
    }

}
