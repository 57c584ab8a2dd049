/*
 * Read-only blacklist entry: a contact QQ, a numeric expiry time, the reason and the affected
 * user's ID held as a string.
 */
package app.info;

public class BlackDetailInfo {

    String custQQ;      //QQ
    long expiredTime;   //到期时间
    String reason;      //原因
    String userId;

    public String getCustQQ() {
        return custQQ;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getReason() {
        return reason;
    }

    public String getUserId() {
        return userId;
    }
}
