/*
 * Describes one task row for display: ids, title, type, counts, money amounts, timing averages,
 * flags for top, recommend and bonus, and user details. Some fields are public and can be set
 * directly, others go through setters, and several have getters only. The one getter with logic,
 * getCompleteCount, turns an empty count into "0" and stores it back.
 */
package app.info.task;

import android.text.TextUtils;

public class RecordInfo {
    public String tagName;
    /**
     * Boxed Long, as are amount and proAmount, so their getters can return null; avgExamine and
     * avgDone are primitives boxed on return, so their getters never do.
     */
    Long pushTime;
    Long amount;
    String alias = "";

    /**
     * Starts at -1 so an unassigned member type can be told apart from 0.
     */
    private int memberType=-1;
    long shopUrl=0;
    public int getMemberType() {
        return memberType;
    }
    public long getShopUrl() {
        return shopUrl;
    }
    public Long getPushTime() {
        return pushTime;
    }

    /**
     * Autoboxes the primitive avgDone, so the result is never null, and an unset value comes back
     * as 0.
     */
    public Long getAvgDone() {
        return avgDone;
    }

    public Long getAvgExamine() {
        return avgExamine;
    }

    public String getPoolId() {
        return poolId;
    }

    long avgExamine;
    long avgDone;
    String poolId;

    public int getCmplete() {
        return cmplete;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    int cmplete;

    public int getBagCount() {
        return bagCount;
    }

    int bagCount;
    public String getUserIco() {
        return userIco;
    }

    public String userIco;

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int userlevel;
    public String remaining;

    public int getOneHour() {
        return oneHour;
    }

    int oneHour;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    String id;
    String link;

    public int getToped() {
        return toped;
    }

    public void setToped(int toped) {
        this.toped = toped;
    }

    public int toped;   //0未置顶任务 1置顶任务

    public int getBonusFlag() {
        return bonusFlag;
    }

    int bonusFlag;  //0不是 1 是通宝
    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }


    public int recommend;   //0未推荐任务 1推荐任务

    public String getTypeName() {
        return typeName;
    }

    public String typeName;


    public String completeCount;//已做数量

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "0", and the getter writes
     * that "0" into the field, so later direct reads of the public field also see it. Example:
     * null returns "0", "12" returns "12" unchanged, and a blank " " is not empty and is returned
     * as is.
     */
    public String getCompleteCount() {
        if (TextUtils.isEmpty(completeCount)){
            completeCount="0";
        }
        return completeCount;
    }

    public String number;//接单数量

    public String getRemainderCount() {
        return remainderCount;
    }

    public void setRemainderCount(String remainderCount) {
        this.remainderCount = remainderCount;
    }

    public String money;

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public String icon;
    String typeIcon;
    /**
     * The type id is an int here, while MyTask keeps it as a String.
     */
    public int getTypeId() {
        return typeId;
    }

    int typeId;
    public int getDeviceType() {
        return deviceType;
    }

    int deviceType;

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getUserId() {
        return userId;
    }


    String userId;

    public String getAlias() {
        return alias;
    }

    String remainderCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getProAmount() {
        return proAmount;
    }

    public void setProAmount(Long proAmount) {
        this.proAmount = proAmount;
    }

    Long proAmount;//达人金额，支持达人任务的显示

    String title;

    String taskNo;

    String taskStatus;

}
