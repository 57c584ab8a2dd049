/*
 * Holds a user's profile-centre data as a serializable value object: account detail items,
 * identity, invite code and inviter, levels, amounts and a nested score object. Each getter
 * returns its field as stored, except getUserId, which turns a missing user id into an empty
 * string so callers need no null check. Several fields, such as identity, memberType, onWayAmout,
 * userId, userScore and userType, have getters but no setters. They change only through direct
 * field writes, which the package-private fields allow to code in the same package.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;
import java.util.List;

public class MyCenterInfo implements Serializable {
    List<AccoutDetailItemInfo> accoutDetailList;

    String alias;
    Long birthDay;
    int gender;
    String ico;
    Long id;
    int identity ;
    String inviteCode;
    InviterInfo inviter;
    String level ;
    /**
     * Defaults to -1 rather than 0, so an object whose member type was never written returns -1
     * from getMemberType.
     */
    int memberType=-1 ;
    int onWayAmout;
    Long totalWithDraw;
    String userId;
    String userLevel;

    UserScoreInfo userScore;

    /**
     * Returns userType, which is declared just below. It has no setter and stays 0 until written
     * directly.
     */
    public int getUserType() {
        return userType;
    }

    int userType;

    public List<AccoutDetailItemInfo> getAccoutDetailList() {
        return accoutDetailList;
    }

    public String getAlias() {
        return alias;
    }

    public Long getBirthDay() {
        return birthDay;
    }

    public int getGender() {
        return gender;
    }

    public String getIco() {
        return ico;
    }

    public Long getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public InviterInfo getInviter() {
        return inviter;
    }

    public String getLevel() {
        return level;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getOnWayAmout() {
        return onWayAmout;
    }

    public Long getTotalWithDraw() {
        return totalWithDraw;
    }

    public String getUserId() {
        // A null user id is returned as an empty string, while the field itself stays null.
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public UserScoreInfo getUserScore() {
        return userScore;
    }

    public void setAccoutDetailList(List<AccoutDetailItemInfo> accoutDetailList) {
        this.accoutDetailList = accoutDetailList;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBirthDay(Long birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviter(InviterInfo inviter) {
        this.inviter = inviter;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTotalWithDraw(Long totalWithDraw) {
        this.totalWithDraw = totalWithDraw;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
