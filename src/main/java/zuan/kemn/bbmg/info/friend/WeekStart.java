/*
 * Holds one weekly record for a user: dates and timestamps kept as strings, several boxed Long
 * amounts, and counts such as friends and tasks also kept as strings. Two getters fill in missing
 * values by writing a default back into the field before returning it, so the stored value itself
 * changes on the first call. The remaining Long getters return null when unset.
 */
package zuan.kemn.bbmg.info.friend;

import android.text.TextUtils;

public class WeekStart {


    private String calDate;
    private int weekIndex;
    private String createTime;
    private Long amount;
    private String ico;
    private String updateTime;
    private String userId;
    private Long totalAmout;
    private String id;
    private String friends;
    private int fyear;
    private Long gameAmout;
    private String publishCount;
    private String alias;
    private String doTaskCount;

    private Long bonsAmount;
    private String intFlag;

    public String getAlias() {
        return alias;
    }

    public Long getAmount() {
        return amount;
    }

    /**
     * Replaces a null bonus with 0L in the field itself, so this and every later call return 0L
     * and callers can unbox without a null check. A stored 0L and a missing value then look the
     * same.
     */
    public Long getBonsAmount() {
        if(bonsAmount==null) {
            bonsAmount = 0L;
        }
        return bonsAmount;
    }

    public String getCalDate() {
        return calDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoTaskCount() {
        return doTaskCount;
    }

    /**
     * TextUtils.isEmpty counts both null and the empty string as empty, so either one becomes "0".
     * That value is stored back, so the result is never null or empty.
     */
    public String getFriends() {
        if(TextUtils.isEmpty(friends)){
            friends="0";
        }
        return friends;
    }

    public int getFyear() {
        return fyear;
    }

    public Long getGameAmout() {
        return gameAmout;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getIntFlag() {
        return intFlag;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public Long getTotalAmout() {
        return totalAmout;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setDoTaskCount(String doTaskCount) {
        this.doTaskCount = doTaskCount;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setIntFlag(String intFlag) {
        this.intFlag = intFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
