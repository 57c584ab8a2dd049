/*
 * Stand-in for the Aliyun OSS Android SDK's ClientException (com.alibaba.sdk.android.oss): an
 * upload that failed on the client side (no storage set up, unreadable file, cancelled task).
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
