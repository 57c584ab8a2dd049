package zuan.kemn.bbmg.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A finger swipe over a view, as a user pulls a list down to refresh it or swipes it up to read on. */
public final class Swipe {

    private Swipe() {
    }

    /**
     * Swipes the view up (down when up is false: from its top to the window's foot, as a finger pulls a short list), again
     * (at most 10 times) until the condition holds.
     */
    public static void until(Activity activity, View view, boolean up, BooleanSupplier done) {
        for (int n = 0; n < 10 && !done.getAsBoolean(); n++) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float from = at[1] + view.getHeight() * (up ? 0.9f : 0.1f);
            float to = up ? at[1] + view.getHeight() * 0.1f : view.getRootView().getHeight() * 0.95f;
            long down = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                float y = from + (to - from) * i / 10;
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x, to, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Idle.until(done);
    }
}
