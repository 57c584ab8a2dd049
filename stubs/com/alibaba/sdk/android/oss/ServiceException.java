/*
 * Stand-in for the Aliyun OSS Android SDK's ServiceException (com.alibaba.sdk.android.oss): an
 * error answered by the storage service. The local storage answers none, so callbacks get null.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
