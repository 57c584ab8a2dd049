/*
 * Stand-in for the Aliyun OSS Android SDK's ClientConfiguration (com.alibaba.sdk.android.oss):
 * the client's settings. OSSClient runs at most maxConcurrentRequest uploads at once; the network
 * and signing settings have nothing to act on for local storage, so they are not held.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.signer.SignVersion;

public class ClientConfiguration {

    private int maxConcurrentRequest = 5;

    public void setConnectionTimeout(int connectionTimeout) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
    }

    public void setSignVersion(SignVersion signVersion) {
    }
}
