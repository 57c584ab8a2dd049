/*
 * A Scroller that eases along a quintic ease-out curve by default and can be switched to
 * zero-duration scrolls through the instant flag.
 */
package picture;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {
    public boolean instant;
    private static final Interpolator quintOutInterpolator = f -> quintOut(f);

    private static float quintOut(float f) {
        // Computes (f - 1)^5 + 1: f = 0 gives 0, f = 0.5 gives 0.96875 and f = 1 gives 1, so most
        // of the movement happens early.
        float f2 = f - 1.0f;
        return (f2 * f2 * f2 * f2 * f2) + 1.0f;
    }

    public SpeedScroller(Context context) {
        this(context, quintOutInterpolator);
    }

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // With instant set, the duration becomes 0 and the scroll jumps straight to its end.
        if (instant) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
