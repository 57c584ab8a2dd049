/*
 * Stand-in for Umeng push's UTrack (com.umeng.message): only its alias callback type is used.
 */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
