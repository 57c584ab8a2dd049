/*
 * View drawing three white bars whose heights pulse. A ValueAnimator, started in the constructor,
 * loops from 0 to 1 every 800 ms; each update stores the value in phase and invalidates. onDraw
 * derives every bar's height from phase. release cancels the animator and drops it, after which
 * phase stays fixed.
 */
package zuan.kemn.bbmg.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * "正在播放" 动画：几根竖条上下跳动；release() 停止动画
 */
public class PlayingView extends View {
    private static final int BAR_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public PlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three bars and two gaps of equal width make five slots; e.g. a 50 px wide view gets 10
        // px bars at x 0, 20 and 40.
        float barWidth = getWidth() / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar is offset by a third of a period, so the bars peak at different times. The
            // 0.2 floor on the next line keeps every bar at least a fifth of the view's height.
            float level = (float) Math.abs(Math.sin(Math.PI * (phase + i / (float) BAR_COUNT)));
            float top = getHeight() * (1 - Math.max(0.2f, level));
            float left = i * 2 * barWidth;
            canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
        }
    }

    /**
     * 停止动画
     */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
