/*
 * Eases animation progress along a viscous-fluid curve: the input is stretched by 8, rises
 * exponentially up to x = 1, then decays exponentially toward 1.
 */
package app.ui.util;

import android.view.animation.Interpolator;

public class FluidInterpolator implements Interpolator {

    private static float viscousFluid(float x) {
        x *= 8.0f;
        if (x < 1.0f) {
            x -= (1.0f - (float) Math.exp(-x));
            return x;
        } else {
            // Equals the first branch's value at x = 1, which is 1 - (1 - e^-1), so the two pieces
            // meet.
            float start = 0.36787945f;
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }

    private static final float scale = 1f / viscousFluid(1.0f);
    private static final float offset = 1.0f - scale * viscousFluid(1.0f);

    public float getInterpolation(float input) {
        float interpolated = scale * viscousFluid(input);
        if (interpolated > 0) {
            interpolated += offset;
        }
        return interpolated;
    }
}
