/*
 * Stand-in for the Aliyun OSS Android SDK's ObjectMetadata (com.alibaba.sdk.android.oss.model):
 * the user metadata and headers sent with an object. The local storage keeps neither, so they are not held.
 */
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {

    public void addUserMetadata(String key, String value) {
    }

    public void setHeader(String key, Object value) {
    }
}
