/*
 * Starts Umeng analytics and push. Setup initializes UMConfigure with the key and secret from
 * string resources, registers the device with logged outcomes, and installs a notification handler
 * that sets a badge number. initPushInBackground runs the same setup on a new thread, and
 * removeAlias unbinds the signed-in user's push alias.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import app.R;

/**
 * 推送工具类(友盟推送)
 */
public class PushUtil {

    /**
     * 在后台初始化友盟推送
     */
    public static void initPushInBackground(final Context context) {
        // The thread is started and never joined, so the caller returns before setup finishes and
        // nothing reports when it is done.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initUmengPush(context);
            }
        }).start();

    }

    public static void initUmengPush(Context context) {
        UMConfigure.init(context, context.getResources().getString(R.string.umeng_message_appkey),
                "", UMConfigure.DEVICE_TYPE_PHONE, context.getResources().getString(R.string.umeng_message_secret));

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setProcessEvent(true);

        final PushAgent mPushAgent = PushAgent.getInstance(context);

        mPushAgent.setPackageListenerEnable(false);

        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // Both callbacks only record the outcome through Analytics.track; a failed
                // registration is not retried here.
                Analytics.track("TAG", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Analytics.track("TAG", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // super runs first so the default notification handling still happens. The badge
                // is then set to a fixed 1, not a count, and is skipped on the one manufacturer
                // matched against Build.MANUFACTURER.
                super.dealWithNotificationMessage(context, uMessage);
                try {
                    if (!Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                        BadgeNumberManager.from(context).setBadgeNumber(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private static void logAliasRemoved(boolean isSuccess, String message) {
        Analytics.track("registerPush", "注销别名"  + isSuccess + message);
    }

    /**
     * 注销别名(友盟推送)
     */
    public static void removeAlias(Context context) {
        try {
            final String userId = AppUtils.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                PushAgent mPushAgent = PushAgent.getInstance(context);
                // The alias removed is "xg" plus the user id, under type "userId". With no user
                // id, nothing is removed, and IllegalStateException is the only exception caught.
                mPushAgent.deleteAlias("xg" + userId, AppConstants.userIdKey, (UTrack.ICallBack) (isSuccess, message) -> {
                    logAliasRemoved(isSuccess, message);
                });
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

}
