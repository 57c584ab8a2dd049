/*
 * Counts down an order's submission window. Each tick shows the remaining time on the submit
 * button through TimeUtils.formatCountdown, and OrderSubmitListener.onRefresh is called when time
 * runs out. The context field is stored but not read here.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import callback.OrderSubmitListener;

public class OrderCountdownTimer extends CountDownTimer {

    private TextView submitView;

    private Context context;

    private OrderSubmitListener listener;

    public OrderCountdownTimer(Context context, TextView submitView, long millisInFuture, long countDownInterval, OrderSubmitListener listener) {
        super(millisInFuture, countDownInterval);
        this.submitView = submitView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A tick landing at 1 ms or less also calls onRefresh, so the listener may hear it again
        // from onFinish.
        if (millisUntilFinished <= 1) {
            if (listener != null) {
                listener.onRefresh();
            }
        }
        if (submitView != null) {
            // For example, 125,000 ms left renders as 提交做单(02分05秒).
            submitView.setText("提交做单(" + TimeUtils.formatCountdown(millisUntilFinished) + ")");
        }
    }

}
