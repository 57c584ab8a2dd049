/*
 * Stand-in for Honor's advertising id client (com.hihonor.ads.identifier). The Honor identifier
 * service is not on this device, so no id is available: the call fails with an IOException.
 */
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static final class Info {
        public String id;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising id service not available");
    }
}
