package zuan.kemn.bbmg.util;

import android.util.Log;

/**
 * Debug log under the given tag.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
