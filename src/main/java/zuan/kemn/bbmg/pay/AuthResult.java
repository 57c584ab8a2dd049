/*
 * Turns the map returned by an auth call into three strings. resultStatus is copied as is, and the
 * result string is split on "&" and scanned for the result_code and auth_code pairs. A null map or
 * an empty result string ends parsing early, and any field that is not found stays null.
 */
package zuan.kemn.bbmg.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay auth call: resultStatus ("9000" = done), and from the result string
 * (key="value"&... pairs) result_code ("200" = success) and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits the pair, so a value may contain '='. For example,
            // auth_code="ab=c" gives the key auth_code and the value "ab=c". Pairs with no '=' are
            // skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Quotes are stripped only when asked and only when the value both starts and ends
            // with one. A lone `"` passes both checks but has length 1, so it is kept as is rather
            // than cut to an empty string.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
