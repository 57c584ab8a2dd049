/*
 * Holds a user's inviter relationship: ids, an invite id and code, the user's own code, an alias
 * and an icon, all as strings. It is Serializable with no declared serialVersionUID. Every field
 * has a getter and a setter with no defaults, so unset fields read as null.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class InviterInfo implements Serializable {


    String alias;
    String ico;
    String myCode;
    String id;
    String inviteId;
    String inviteCode;
    String userId;

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getMyCode() {
        return myCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
