/*
 * Stand-in for Umeng push's UmengMessageHandler (com.umeng.message). No push message arrives here
 * (see PushAgent), so there is no notification to show.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage message) {
    }
}
