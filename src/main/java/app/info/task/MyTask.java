/*
 * Carries one task's listing data: counts, money amounts, review, sign-in, batch and top or
 * recommend state, plus display fields. It plugs into a multi-item list adapter through
 * getItemType, which picks the view kind from the type id alone. Most fields are read through
 * getters only, while six setters let callers change the id, the title, and the top and recommend
 * flags with their expiry times. The class is Serializable and every field is a primitive, String
 * or Long, so a whole instance can go through Java object serialization.
 */
package app.info.task;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyTask implements MultiItemEntity, Serializable {

    /**
     * Counters and flags in this class are primitives, so an unset value reads as 0 rather than
     * null.
     */
    private int autoRefresh;
    int baseCount;
    int batchCmpCount;
    private int bonusCout;
    private String bonusId;
    private int bonusSended;
    /**
     * Starts as an empty string rather than null, so it can be read without a null check unless
     * something assigns null.
     */
    private String checkFailReason = "";
    private int checkStaus;
    private int completeCount;
    private String createTime;
    private String deviceType;
    private String href;
    private String id;
    String imageUrl;
    private String limitTime;
    private String opVedio;
    private int recommend;        //  0 未推荐任务 1 推荐到广场，点击置顶
    private long recommendExpired;//   推荐置顶过期时间戳毫秒
    private String refreshTime;
    private int refreshTimes;
    private int remainderCount;
    private String remarker;
    private int status;
    private String subTime;
    private String taskNo;
    private String textVerify;
    private String title;
    private long topExpired; //  置顶过期时间戳毫秒
    private int toped;//  0 未置顶任务 1 点击置顶
    private int totalAcount;
    private int totalRefresh;
    private String totalfee;
    private String typeIcon;
    private String typeId;

    public String getTypeIcon() {
        return typeIcon;
    }

    private String typeName;
    private String updateTime;
    private String userId;
    private String userNo;
    private String upSelf;
    String nextId;
    String commentId; //绑定评论任务ID
    /**
     * Boxed Long: this and amount can be null, and unboxing either into a long would throw
     * NullPointerException.
     */
    private Long proAmount;//预估费用
    private Long amount;//运营抽成费用
    int signIndex; //0 非签到任务 1 按天签到 2 批量签到子任务
    int signStatus; //0 未开始 1 进行中 2 已完成 3 已过期
    long signTime;
    int examineStatus;
    int videoStatus;    //0 未提交 1 待审核 2 已通过 3 未通过
    int batchSubType; //0 非可批量领取任务 7 可领取7天批量领取任务(多选) 14 可领取14天批量领取任务（多选） 15 可领取15天批量领取任务（全选）
    int subCount;

    long offTime;
    long examineTime;
    int redbag; //0 不是礼包第二阶段 1 是礼包第二阶段
    String videoReson;
    int repeated;
    //分身模式
    long claimTime;
    int anymPub;
    int repair;
    /**
     * Public and preset to empty, like alias below; it has a getter but no setter, though it can
     * be written directly.
     */
    public String tagName = "";
    String alias = "";
    /**
     * Returns 1 only when typeId is exactly "60", otherwise 0; calling equals on the literal makes
     * a null typeId give 0 instead of throwing. Example: "60" gives 1, while "060" or null give 0.
     * MultiItemEntity adapters read this number to pick a row layout.
     */
    @Override
    public int getItemType(){
        if ("60".equals(typeId))
            return 1;
        return 0;
    }
    public int getSubCount() {
        return subCount;
    }

    public int getRepair() {
        return repair;
    }

    public String getTextVerify() {
        return textVerify;
    }
    public String getTotalfee() {
        return totalfee;
    }

    public Long getProAmount() {
        return proAmount;
    }

    public Long getAmount() {
        return amount;
    }

    public String getBonusId() {
        return bonusId;
    }

    public String getAlias() {
        return alias;
    }

    public int getRedbag() {
        return redbag;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getAutoRefresh() {
        return autoRefresh;
    }

    public String getSubTime() {
        return subTime;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getTitle() {
        return title;
    }

    public  int getTotalAcount() {
        return totalAcount;
    }

    public String getHref() {
        return href;
    }

    public long getTopExpired() {
        return topExpired;
    }

    public int getTotalRefresh() {
        return totalRefresh;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getBatchCmpCount() {
        return batchCmpCount;
    }

    public int getRemainderCount() {
        return remainderCount;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public int getToped() {
        return toped;
    }

    public long getRecommendExpired() {
        return recommendExpired;
    }

    public String getOpVedio() {
        return opVedio;
    }

    public int getBonusSended() {
        return bonusSended;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getCheckStaus() {
        return checkStaus;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public String getUpSelf() {
        return upSelf;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getUserIco() {
        return userIco;
    }

    private String checkTime;
    private int taskStatus;
    private String submitId;

    public String getNextId() {return nextId;}

    public String getVideoReson() {
        return videoReson;
    }

    public String getUpdateTime() {
        return updateTime;
    }
    private String userIco; //用户头像

    public int getApplyCount() {
        return applyCount;
    }

    public int getRepeated() {
        return repeated;
    }

    private int applyCount;

    public int getCheckingCount() {
        return checkingCount;
    }

    private int checkingCount;

    public int getAnymPub() {
        return anymPub;
    }

    public long getClaimTime() {
        return claimTime;
    }

    public int getUpdateTimes() {
        return updateTimes;
    }

    /**
     * Package-private with no setter, so code outside this package can only read it.
     */
    int updateTimes; //已编辑任务次数

    /**
     * This and the five setters below are the only setters in the class; every other field has a
     * getter only.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as given; nothing checks the value against the 0 and 1 in the field comment, so any
     * int is accepted.
     */
    public void setToped(int toped) {
        this.toped = toped;
    }

    /**
     * Set independently of toped; nothing here keeps the flag and its expiry consistent.
     */
    public void setTopExpired(long topExpired) {
        this.topExpired = topExpired;
    }

    /**
     * Like setTopExpired, independent of the flag set by setRecommend.
     */
    public void setRecommendExpired(long recommendExpired) {
        this.recommendExpired = recommendExpired;
    }

    public String getSubmitId() {
        return submitId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getBatchSubType() {
        return batchSubType;
    }

    public long getSignTime() {
        return signTime;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getSignIndex() {
        return signIndex;
    }

    /**
     * Returns lastTime, declared just below, which reads 0 when never assigned.
     */
    public long getLastTime() {
        return lastTime;
    }
    private long lastTime;

    public int getExamineStatus() {
        return examineStatus;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public long getOffTime() {
        return offTime;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getBonusCout() {
        return bonusCout;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTagName() {
        return tagName;
    }
}
