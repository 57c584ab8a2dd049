/*
 * One entry in an examine list: user alias, ico, id, userId and userNo, the claim, examine,
 * release, submit and proExpired times, a pro status and reason, a status and the task amount. As
 * a MultiItemEntity, getItemType turns status into one of two layout types, so setStatus also
 * switches the row layout. Only status, ico, userNo, proStatus, examineTime and claimTime have
 * setters.
 */
package app.info.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExamineInfo implements MultiItemEntity {


    /**
     * alias : string
     * claimTime : long
     * examineTime : long
     * ico : string
     * id : string
     * proExpiredTime : long
     * proReason : string
     * proStatus : int
     * releaseTime : long
     * status : int
     * subTime : long
     * taskAmout : long
     * userId : string
     * userNo : string
     */

    String alias;
    long claimTime;
    long examineTime;
    String ico;
    String id;
    long proExpiredTime;
    String proReason;
    int proStatus;
    long releaseTime;
    int status;
    long subTime;
    long taskAmout;
    String userId;
    String userNo;

    public String getAlias() {
        return alias;
    }

    public long getClaimTime() {
        return claimTime;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public long getProExpiredTime() {
        return proExpiredTime;
    }

    public String getProReason() {
        return proReason;
    }

    public int getProStatus() {
        return proStatus;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public long getSubTime() {
        return subTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setProStatus(int proStatus) {
        this.proStatus = proStatus;
    }

    @Override
    public int getItemType() {
        // status 3 gives item type 1, and every other status, including the default 0, gives type
        // 0; the adapter's layouts must be registered under these two values.
        if(status == 3){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Exposes taskAmout under the name getAmount; there is no getter named after the field.
     */
    public long getAmount() {
        return taskAmout;
    }
    /**
     * The boxed Long is unboxed into the long field, so passing null throws NullPointerException.
     */
    public void setExamineTime(Long examineTime) {
        this.examineTime = examineTime;
    }
    /**
     * Same unboxing as setExamineTime: a null argument throws.
     */
    public void setClaimTime(Long claimTime) {
        this.claimTime = claimTime;
    }
}
