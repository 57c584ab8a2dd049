/*
 * Stand-in for the Aliyun OSS Android SDK's OSSStsTokenCredentialProvider
 * (com.alibaba.sdk.android.oss.common.auth): takes the temporary key pair and security token the
 * app server handed out; the local storage signs nothing, so they are not held.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    }
}
