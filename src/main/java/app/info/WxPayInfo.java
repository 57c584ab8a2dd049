package app.info;

/**
 * Read-only set of payment request values: app id, nonce, partner id, signature, package, prepay
 * id and timestamp, all held as Strings, the timestamp included.
 */
public class WxPayInfo {

    String appId;
    String nonceStr;
    String partnerId;
    String paySign;
    String pkg;
    String prepayId;
    String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
