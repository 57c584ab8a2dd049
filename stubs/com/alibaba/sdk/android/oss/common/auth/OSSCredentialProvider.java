/*
 * Stand-in for the Aliyun OSS Android SDK's OSSCredentialProvider
 * (com.alibaba.sdk.android.oss.common.auth): where an OSSClient gets its credentials.
 */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
