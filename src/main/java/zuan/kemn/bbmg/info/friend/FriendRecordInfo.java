/*
 * Describes one friend entry: a user id, an alias, an icon, a boxed registration time and several
 * int counters and flags.
 */
package zuan.kemn.bbmg.info.friend;

public class FriendRecordInfo {


    /**
     * cmpNew, totalSignDays, cmpDays and withdrawFlag are package-private with getters but no
     * setters. The private fields all have setters.
     */
    int cmpNew;
    private int stepStatus;
    int totalSignDays;
    private Long regTime;
    private String ico;
    int cmpDays;
    private String alias;
    int withdrawFlag;
    private String userId;

    public String getAlias() {
        return alias;
    }

    public int getCmpDays() {
        return cmpDays;
    }

    public int getCmpNew() {
        return cmpNew;
    }

    public String getIco() {
        return ico;
    }

    /**
     * regTime is a boxed Long, so this returns null when no time was set, and unboxing that result
     * into a long throws NullPointerException.
     */
    public Long getRegTime() {
        return regTime;
    }

    public int getStepStatus() {
        return stepStatus;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public String getUserId() {
        return userId;
    }

    public int getWithdrawFlag() {
        return withdrawFlag;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setRegTime(Long regTime) {
        this.regTime = regTime;
    }

    public void setStepStatus(int stepStatus) {
        this.stepStatus = stepStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
