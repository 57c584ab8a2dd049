/*
 * Stand-in for the Aliyun OSS Android SDK's OSSAsyncTask (com.alibaba.sdk.android.oss.internal):
 * the handle of a running request. cancel() stops the upload, which then fails with a
 * ClientException.
 */
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {

    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
