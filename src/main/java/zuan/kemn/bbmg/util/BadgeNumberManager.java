/*
 * Sends an unread count as a BADGE_COUNT_UPDATE broadcast naming this app's launch activity, for
 * launchers that listen for it. Instances are made only through from.
 */
package zuan.kemn.bbmg.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标：把未读数广播给支持 BADGE_COUNT_UPDATE 的桌面。0 清除角标。
 */
public class BadgeNumberManager {
    private final Context context;

    private BadgeNumberManager(Context context) {
        this.context = context;
    }

    public static BadgeNumberManager from(Context context) {
        // Keeping the application context means a stored manager does not hold on to an activity.
        return new BadgeNumberManager(context.getApplicationContext());
    }

    public void setBadgeNumber(int number) {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launcher == null ? null : launcher.getComponent();
        // When the package has no launch intent or component, nothing is sent and the call returns
        // quietly.
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", number);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
