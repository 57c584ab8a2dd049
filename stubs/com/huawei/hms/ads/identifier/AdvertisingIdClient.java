/*
 * Stand-in for Huawei's advertising id client (com.huawei.hms.ads.identifier). The HMS identifier
 * service is not on this device, so no id is available: the call fails with an IOException.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static final class Info {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS advertising id service not available");
    }
}
