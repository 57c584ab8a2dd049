/*
 * Stand-in for the Aliyun OSS Android SDK's ObjectMetadata (com.alibaba.sdk.android.oss.model):
 * the user metadata sent with an object.
 */
package com.alibaba.sdk.android.oss.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMetadata {

    private final Map<String, String> userMetadata = new LinkedHashMap<String, String>();

    public void addUserMetadata(String key, String value) {
        userMetadata.put(key, value);
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }
}
