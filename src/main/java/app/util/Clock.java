/*
 * Measures elapsed time with SystemClock.elapsedRealtimeNanos and converts the difference to
 * fractional milliseconds.
 */
package app.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class Clock {
    /**
     * Multiplier of 0.000001, so a difference of 2,500,000 ns gives 2.5 ms.
     */
    private static final double nanosToMillis = 1 / Math.pow(10, 6);

    public static double elapsedMillis(long startNanos){
        return (currentNanos() - startNanos) * nanosToMillis;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long currentNanos() {
       return SystemClock.elapsedRealtimeNanos();
    }
}
