/*
 * Holds one entry of the complaint list, exposed through getters only; CustomerAppealAdapter draws
 * a row from it and the list screen reads the user id and title on a tap.
 */
package zuan.kemn.bbmg.customer;

public class CustAppealInfo {

    String ico;
    String alias;
    String userId;
    String userNo;
    String lastContent;
    String sessionTitle;
    /**
     * Drawn as the row's count badge, which is hidden at zero.
     */
    long times;

    public String getIco() {
        return ico;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getLastContent() {
        return lastContent;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getTimes() {
        return times;
    }

    public String getSessionTitle() {
        return sessionTitle;
    }

    long lastTime;
}
