/*
 * Holds a user's account record as a serializable object: names, contact and payment identifiers,
 * level and membership data, status and timestamps. It has getters only, so its values change only
 * through direct field writes. Dates come in two forms: birthDay, createTime and updateTime are
 * strings, while levelExpired and subExpired are primitive longs.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String alias;
    private String alipayNo;
    private String birthDay;
    private int bondAmout;
    private String createTime;
    private int gender;
    private String ico;
    private String id;
    private int level;
    /**
     * A primitive long, so an unset expiry reads as 0 rather than null. The same holds for
     * subExpired.
     */
    private long levelExpired;
    /**
     * Unlike most fields here, memberType, subExpired, subType, userNo and times are
     * package-private, so any code in this package can write them directly.
     */
    int memberType;
    private String mobile;
    private int realNamed;
    private String refereeId;
    private String salt;
    private int status;
    long subExpired;
    int subType;
    private String truename;
    private int type;
    private String updateTime;
    private String userId;
    String userNo;
    private String wxNo;
    String times;

    public String getAlias() {
        return alias;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public int getBondAmout() {
        return bondAmout;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGender() {
        return gender;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public long getLevelExpired() {
        return levelExpired;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRealNamed() {
        return realNamed;
    }

    public String getRefereeId() {
        return refereeId;
    }

    public String getSalt() {
        return salt;
    }

    public int getStatus() {
        return status;
    }

    public long getSubExpired() {
        return subExpired;
    }

    public int getSubType() {
        return subType;
    }

    public String getTimes() {
        return times;
    }

    public String getTruename() {
        return truename;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getWxNo() {
        return wxNo;
    }
}
