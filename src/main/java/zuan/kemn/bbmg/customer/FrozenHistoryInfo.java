/*
 * Data record for one frozen-account history entry, exposed through getters only; the
 * package-private fields have no setters here.
 */
package zuan.kemn.bbmg.customer;

public class FrozenHistoryInfo {
    String alias;
    long createTime;
    String ico;
    String id;
    String mobile;
    String reason;
    long releaseTime;
    String userId;
    /**
     * Starts as an empty string, so getDoneResult returns non-null unless the field is reassigned
     * to null.
     */
    String doneResult = "";

    public String getAlias() {
        return this.alias;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDoneResult() {
        return this.doneResult;
    }

    public String getIco() {
        return this.ico;
    }

    public String getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getReason() {
        return this.reason;
    }

    public long getReleaseTime() {
        return this.releaseTime;
    }

    public String getUserId() {
        return this.userId;
    }
}
