/*
 * Stand-in for the Aliyun OSS Android SDK's SignVersion (com.alibaba.sdk.android.oss.signer): the
 * request-signing version named in ClientConfiguration.
 */
package com.alibaba.sdk.android.oss.signer;

public enum SignVersion {
    V4
}
