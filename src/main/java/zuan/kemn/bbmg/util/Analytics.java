/*
 * Provides a tracking entry point whose body does nothing with its arguments.
 */
package zuan.kemn.bbmg.util;

public class Analytics {
    // No-op.
    public static void track(String key, String data) {
    }
}
