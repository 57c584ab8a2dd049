/*
 * Stand-in for the Aliyun OSS Android SDK's ClientConfiguration (com.alibaba.sdk.android.oss):
 * the client's settings. OSSClient runs at most maxConcurrentRequest uploads at once; the network
 * settings are kept but have nothing to act on for local storage.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.signer.SignVersion;

public class ClientConfiguration {

    private int connectionTimeout = 60 * 1000;
    private int socketTimeout = 60 * 1000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;
    private SignVersion signVersion;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public void setSignVersion(SignVersion signVersion) {
        this.signVersion = signVersion;
    }
}
