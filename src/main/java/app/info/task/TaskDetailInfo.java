/*
 * Holds the full state of one task as shown in detail: amounts, counts, times, flags, pictures,
 * publisher and user details, and its step list. Several getters replace a null or empty field
 * with a fixed default and store it back: claimTime, applyCount, completeCount, subTime, applyed,
 * checkStaus, remarker and score. After one call, the field itself keeps that default, and any
 * later serialization carries it. Other boxed Long and Integer getters return null when unset. The
 * class is Serializable, so every non-null object it references must be Serializable for that to
 * succeed.
 */
package app.info.task;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.info.TaskAutoRejectInfo;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;

public class TaskDetailInfo implements Serializable {

    /**
     * Leaves every field at its declared initializer, for example signId and lastTime at -1, and
     * repeated, taskSpan and stepType at 1.
     */
    public TaskDetailInfo() {
    }

    private int refreshStep;
    private String textVerify = "";
    int bagCount;
    private int bagSend;
    private String videoReson;
    private int bagBalance;
    private int tsCount;
    private int frisk;
    /**
     * Starts at -1 rather than the int default 0. There is no setter, so only direct assignment
     * changes it.
     */
    private int signId = -1;
    private int bonusFlag;
    private int repeateTimes;
    private String opVedio;
    /**
     * Starts at -1 and changes only through setLastTime.
     */
    private long lastTime = -1;

    /**
     * Converts a null claimTime to 0L and writes it back, so the result is never null.
     */
    public Long getClaimTime() {
        if(claimTime==null)
            claimTime=0L;
        return claimTime;
    }

    private Long claimTime;

    private int videoStatus;
    /**
     * Starts at 1 instead of 0, so getRepeated returns 1 until setRepeated supplies another value.
     */
    private int repeated = 1;
    private String batchSubId;
    private int batchSubType;
    private AppealMemberInfo batchSubInfo;
    /**
     * Boxed, so getDeviceType can return null. Assigning the result to an int would throw
     * NullPointerException.
     */
    private Integer deviceType;

    int subType;

    private Integer checkStaus;
    private String tagName = "";

    private int extraAmount;

    public String getBatchSubId() {
        return batchSubId;
    }

    public AppealMemberInfo getBatchSubInfo() {
        return batchSubInfo;
    }

    public int getBatchSubType() {
        return batchSubType;
    }

    /**
     * checkPics and taskDetails are separate lists with their own getters and setters. Each getter
     * returns the stored list itself, so changes made by a caller show up in this object.
     */
    private ArrayList<CheckPics> checkPics;
    private String id;
    private int limitTime;
    /**
     * Boxed and without a default in its getter, so getProAmount returns null when unset. The same
     * holds for recommend, expiredTime, totalfee, toped, amount, checkingCount, bagPrice,
     * taskAmout and collected.
     */
    private Long proAmount;
    private String typeId;
    private String remarker;
    private int autoRefresh;
    private Long completeCount;
    private Integer applyed;

    private Integer collected;
    int    proDays;
    private int    checkDays;
    private Long subTime;
    private String subPics;
    private String remainderCount;
    private long   commission;

    public long getShId() {
        return shId;
    }

    long shId;

    public long getCommission() {
        return commission;
    }

    public int getShSuccessCount() {
        return shSuccessCount;
    }

    int shSuccessCount;

    public long getMemberAmout() {
        return memberAmout;
    }

    long   memberAmout;

    public long getTopExpired() {
        return topExpired;
    }

    private long   topExpired;



    public int getRepeated() {
        return repeated;
    }

    public String getTagName() {
    return tagName;
}

    private String      title;
    private Long        recommend;
    private String      taskNo;
    private long        totalAcount;
    private ArrayList<CheckPics> taskDetails;
    private String checkTime;
    private int rejectCount;
    private String examineText = "";

    public UserDetail getPuber() {
        return puber;
    }

    private UserDetail puber;
    private UserDetail          userDetail;
    /**
     * Explicitly 0L, the same as the primitive default. getQrCodeId therefore returns 0 until
     * assigned.
     */
    private long                qrCodeId = 0L;
    int autoCheck;

    public int getAutoCheck() {
        return autoCheck;
    }

    public long getQrCodeId() {
        return qrCodeId;
    }

    private TaskAnalysisBean taskAnalysisDto;
    private String      taskTypeName;
    private Long        expiredTime;
    int faved;
    /**
     * Public, so any code can change href directly without going through setHref.
     */
    public String href;
    private Long        totalfee;
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public Long getCheckingCount() {
        return checkingCount;
    }

    private Long checkingCount;

    public String getHref() {
        return href;
    }

    public Long getBagPrice() {
        return bagPrice;
    }

    private Long bagPrice;

    public int getLimitTime() {
        return limitTime;
    }

    private Long toped;

    private Long amount;

    private int status;
    private long endTime;

    private int viewTimes;
    int oneHour;

    /**
     * A null remarker becomes "" and is stored. Calling setRemarker(null) is undone at the next
     * read.
     */
    public String getRemarker() {
        if (remarker == null) {
            remarker = "";
        }
        return remarker;
    }

    public String getId() {
        return id;
    }

    public long getEndTime() {
        return endTime;
    }

    int bags;

    int  ops;
    private int upSelf;

    public void setToped(Long toped) {
        this.toped = toped;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TaskAutoRejectInfo getTaskRejectDto() {
        return taskRejectDto;
    }

    TaskAutoRejectInfo taskRejectDto;
    /**
     * Starts at 0L and has only a getter here.
     */
    private long firtViewTime = 0L;

    public long getFirtViewTime() {
        return firtViewTime;
    }

    public int getUpSelf() {
        return upSelf;
    }

    public Long getToped() {
        return toped;
    }

    private Long applyCount;
    private String subId;

    public Integer getDeviceType() {
        return deviceType;
    }

    private String refreshTime;

    public Long getRecommend() {
        return recommend;
    }
    private String   refreshTimes;

    public String getCheckTime() {
        return checkTime;
    }

    public Integer getCollected() {
        return collected;
    }

    public int getRepeateTimes() {
        return repeateTimes;
    }

    /**
     * A null checkStaus is replaced by 10000 and stored, so later reads also see 10000 rather than
     * null.
     */
    public Integer getCheckStaus() {
        if (checkStaus == null) {
            checkStaus=10000;
        }
        return checkStaus;
    }

    public int getBags() {
        return bags;
    }

    public TaskInfo getTaskDetail() {
        return taskDetail;
    }

    private TaskInfo taskDetail;


    public Long getExpiredTime() {
        return expiredTime;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTaskNo() {
        return taskNo;
    }



    /**
     * A null count becomes 0L and is stored, so the result can be unboxed without a
     * NullPointerException.
     */
    public Long getApplyCount() {
        if(applyCount==null)
            applyCount=0L;
        return applyCount;
    }

    /**
     * Same null-to-0L rule as getApplyCount, applied to completeCount.
     */
    public Long getCompleteCount() {
        if(completeCount==null)
            completeCount=0L;
        return completeCount;
    }

    /**
     * Starts as "". TextUtils.isEmpty treats both null and "" as empty, so a fresh object returns
     * "5.0", while a stored "4.8" is returned unchanged.
     */
    String score = "";
    public String getScore() {
        if(TextUtils.isEmpty(score))
            score="5.0";
        return score;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public long getTotalAcount() {
        return totalAcount;
    }

    public Long getAmount() {
        return amount;
    }



    public Long getTotalfee() {
        return totalfee;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * A null subTime becomes 0L and is stored before returning.
     */
    public Long getSubTime() {
        if(subTime==null)
            subTime=0L;
        return subTime;
    }

    public Long getProAmount() {
        return proAmount;
    }

    /**
     * bagCount is package-private. This setter and same-package code are the ways to change it.
     */
    public void setBagCount(int bagCount) {
        this.bagCount = bagCount;
    }

    public void setProAmount(Long proAmount) {
        this.proAmount = proAmount;
    }

    public Long getTaskAmout() {
        return taskAmout;
    }

    private Long taskAmout;

    public String getAccoutId() {
        return accoutId;
    }

    private String accoutId;
    String taskRule;
    TaskSuperiorInfo taskSuperiorInfo;
    private String typeIcon;

    public int getProDays() {
        return proDays;
    }

    public String getOpVedio() {
        return opVedio;
    }

    public int getFavCheck() {
        return favCheck;
    }

    public int getFaved() {
        return faved;
    }

    int favCheck;

    public int getSubType() {
        return subType;
    }

    public String getRemainderCount() {
        return remainderCount;
    }

    public int getExtraAmount() {
        return extraAmount;
    }

    public int getOneHour() {
        return oneHour;
    }

    /**
     * A null applyed becomes 0 and is stored, so the returned Integer is never null.
     */
    public Integer getApplyed() {
        if(applyed==null)
            applyed=0;
        return applyed;
    }

    public ArrayList<CheckPics> getTaskDetails() {
        return taskDetails;
    }

    public int getTaskSpan() {
        return taskSpan;
    }

    /**
     * Starts at 1 and has no setter, so getTaskSpan returns 1 unless code assigns the field
     * directly.
     */
    private int taskSpan = 1;

    public String getTaskTypeName() {
        return taskTypeName;
    }

    /**
     * A long initialized to 0, with only a getter.
     */
    long         shopUrl=0;

    public int getAutoRefresh() {
        return autoRefresh;
    }


    public long getShopUrl() {
        return shopUrl;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public String getTextVerify() {
        return textVerify;
    }

    String imageUrl;
    int shareFlag;

    public String getTaskRule() {
        return taskRule;
    }

    public String getSubPics() {
        return subPics;
    }

    public int getTaskPercent() {
        return taskPercent;
    }

    int taskPercent;

    public int getStatus() {
        return status;
    }

    public String getSubId() {
        return subId;
    }

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public String getSubmitId() {
        return submitId;
    }

    private String submitId;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getShCount() {
        return shCount;
    }

    private int shCount;

    public ArrayList<CheckPics> getCheckPics() {
        return checkPics;
    }


    public String getTitle() {
        return title;
    }


    public String getTypeIcon() {
        return typeIcon;
    }

    public String  getRefreshTimes() {
        return refreshTimes;
    }

    public int getFrisk() {
        return frisk;
    }

    /**
     * Null until setStepDetails is called. The getter returns the same list instance that was
     * passed in.
     */
    List<TaskStepDetailsInfo> stepDetails;

    public void setStepDetails(List<TaskStepDetailsInfo> stepDetails) {
        this.stepDetails = stepDetails;
    }

    public List<TaskStepDetailsInfo> getStepDetails() {
        return stepDetails;
    }

    public int getOps() {
        return ops;
    }

    /**
     * Defaults to 1 with no setter. getStepType reads 1 unless package code assigns the field.
     */
    int stepType=1;

    public int getStepType() {
        return stepType;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public int getBagBalance() {
        return bagBalance;
    }

    public int getBagCount() {
        return bagCount;
    }

    public int getBagSend() {
        return bagSend;
    }

    public int getBonusFlag() {
        return bonusFlag;
    }

    public int getCheckDays() {
        return checkDays;
    }

    public String getExamineText() {
        return examineText;
    }

    public int getRefreshStep() {
        return refreshStep;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public int getSignId() {
        return signId;
    }

    public TaskAnalysisBean getTaskAnalysisDto() {
        return taskAnalysisDto;
    }

    public TaskSuperiorInfo getTaskSuperiorInfo() {
        return taskSuperiorInfo;
    }

    public int getTsCount() {
        return tsCount;
    }

    public String getVideoReson() {
        return videoReson;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public void setApplyCount(Long applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyed(Integer applyed) {
        this.applyed = applyed;
    }

    public void setBags(int bags) {
        this.bags = bags;
    }

    public void setBatchSubId(String batchSubId) {
        this.batchSubId = batchSubId;
    }

    public void setBatchSubType(int batchSubType) {
        this.batchSubType = batchSubType;
    }

    public void setCheckDays(int checkDays) {
        this.checkDays = checkDays;
    }

    public void setCheckPics(ArrayList<CheckPics> checkPics) {
        this.checkPics = checkPics;
    }

    public void setCheckStaus(Integer checkStaus) {
        this.checkStaus = checkStaus;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckingCount(Long checkingCount) {
        this.checkingCount = checkingCount;
    }

    public void setCollected(Integer collected) {
        this.collected = collected;
    }

    public void setCompleteCount(Long completeCount) {
        this.completeCount = completeCount;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExamineText(String examineText) {
        this.examineText = examineText;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setOpVedio(String opVedio) {
        this.opVedio = opVedio;
    }

    public void setRecommend(Long recommend) {
        this.recommend = recommend;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setRefreshTimes(String refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public void setRemainderCount(String remainderCount) {
        this.remainderCount = remainderCount;
    }

    /**
     * Stores whatever is given, null included. getRemarker later turns a null into "".
     */
    public void setRemarker(String remarker) {
        this.remarker = remarker;
    }

    public void setRepeateTimes(int repeateTimes) {
        this.repeateTimes = repeateTimes;
    }

    public void setRepeated(int repeated) {
        this.repeated = repeated;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    /**
     * Accepts null and replaces the "" default. getTagName has no null check, so it then returns
     * null.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTaskDetails(ArrayList<CheckPics> taskDetails) {
        this.taskDetails = taskDetails;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    /**
     * Like setTagName, a null argument overrides the "" default, and getTextVerify returns it as
     * is.
     */
    public void setTextVerify(String textVerify) {
        this.textVerify = textVerify;
    }

    public void setTopExpired(long topExpired) {
        this.topExpired = topExpired;
    }

    /**
     * Takes a Long but stores it in a primitive long. Auto-unboxing makes a null argument throw
     * NullPointerException.
     */
    public void setTotalAcount(Long totalAcount) {
        this.totalAcount = totalAcount;
    }

    public void setTotalfee(Long totalfee) {
        this.totalfee = totalfee;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
