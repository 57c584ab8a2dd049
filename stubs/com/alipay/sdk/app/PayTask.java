/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). No Alipay client or server can be
 * reached here, so every payment comes back unpaid: resultStatus "6001" (the payment was not
 * completed), in the key/value shape the callers read through PayResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Called on a worker thread by every caller; answers at once, nothing is charged.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
