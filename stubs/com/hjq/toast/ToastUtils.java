/*
 * Stand-in for the hjq Toast library's ToastUtils (com.hjq.toast): one app-wide toast, shown from
 * any thread (posted to the main thread), replacing the one still on screen.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Handler handler;
    private static Toast toast;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(final CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        final int toastGravity = gravity;
        final int toastX = xOffset;
        final int toastY = yOffset;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                // Shows a plain system toast from Toast.makeText, while the library draws the text
                // in its own styled view, a dark rounded box by default.
                toast = Toast.makeText(application, text,
                        text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.setGravity(toastGravity, toastX, toastY);
                toast.show();
            }
        });
    }
}
