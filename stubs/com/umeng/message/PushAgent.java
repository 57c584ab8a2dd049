/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message). The push service cannot be reached from
 * here: registration reports failure through its callback, alias calls report failure, and no
 * message ever arrives at the handler.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static final String UNAVAILABLE = "push service unavailable";

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", UNAVAILABLE);
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, UNAVAILABLE);
        }
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, UNAVAILABLE);
        }
    }
}
