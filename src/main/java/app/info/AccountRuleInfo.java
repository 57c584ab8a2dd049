/*
 * Read-only holder for an account rule: a condition flag, display name, hint text and referrer ID,
 * each exposed only through its getter.
 */
package app.info;

public class AccountRuleInfo {

    int identity;   //达到条件标识
    String name; //名称
    String note;    //提示
    long refereeId;    //推荐人ID

    public int getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public long getRefereeId() {
        return refereeId;
    }
}
