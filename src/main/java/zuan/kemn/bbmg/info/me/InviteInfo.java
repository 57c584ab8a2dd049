/*
 * Holds invite data: an invite code and link, title and remark text, friend counts and an index
 * kept as strings, and boxed Long income totals. It implements Serializable without declaring a
 * serialVersionUID, so the runtime derives one from the class shape.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class InviteInfo implements Serializable {


    private String weekFriends;
    private String myfriends;
    private String remarker;
    private String title;
    private String inviteUrl;
    private String friendsCount;
    private String inviteCode;
    private Long myIncome;
    private String friendsIndex;
    private Long weekIncome;

    public String getFriendsCount() {
        return friendsCount;
    }

    public String getFriendsIndex() {
        return friendsIndex;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    /**
     * Replaces a null income with 0L in the field itself, so callers can unbox the result
     * directly. After the first call, a missing value and a real zero can no longer be told apart.
     */
    public Long getMyIncome() {
        if(myIncome==null) {
            myIncome = 0L;
        }
        return myIncome;
    }

    public String getMyfriends() {
        return myfriends;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekFriends() {
        return weekFriends;
    }

    /**
     * Applies the same null-to-0L default as getMyIncome and writes it back into weekIncome.
     */
    public Long getWeekIncome() {
        if(weekIncome==null) {
            weekIncome = 0L;
        }
        return weekIncome;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setRemarker(String remarker) {
        this.remarker = remarker;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
