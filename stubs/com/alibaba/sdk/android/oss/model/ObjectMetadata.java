/*
 * Stand-in for the Aliyun OSS Android SDK's ObjectMetadata (com.alibaba.sdk.android.oss.model):
 * the user metadata sent with an object. The local storage keeps no metadata, so it is not held.
 */
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {

    public void addUserMetadata(String key, String value) {
    }
}
