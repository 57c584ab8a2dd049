/*
 * One export history entry: an ID, a share time, and an expiry time that stays 0 unless assigned.
 */
package app.info;

public class ExportHistoryInfo {

    long expiredTime=0; //  过期时间
    String id;  //  id
    long shareTime; //  时间

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getId() {
        return id;
    }

    public long getShareTime() {
        return shareTime;
    }
}
