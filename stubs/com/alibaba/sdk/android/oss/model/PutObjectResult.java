/*
 * Stand-in for the Aliyun OSS Android SDK's PutObjectResult (com.alibaba.sdk.android.oss.model):
 * the answer to a stored object, with its response headers (ETag, Content-MD5).
 */
package com.alibaba.sdk.android.oss.model;

import java.util.Map;

public class PutObjectResult {

    private Map<String, String> responseHeader;

    public Map<String, String> getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(Map<String, String> responseHeader) {
        this.responseHeader = responseHeader;
    }
}
