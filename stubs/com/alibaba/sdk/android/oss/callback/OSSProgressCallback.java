/*
 * Stand-in for the Aliyun OSS Android SDK's OSSProgressCallback
 * (com.alibaba.sdk.android.oss.callback): bytes sent so far of an upload, called on a background
 * thread.
 */
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {

    void onProgress(T request, long currentSize, long totalSize);
}
