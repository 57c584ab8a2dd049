/*
 * Model for one session row, carrying the peer, the last message, the unread count and task links.
 * It also serves as an item for a multi-type recycler adapter. Because it is Serializable, a whole
 * instance can be put into an Intent or a Bundle. getItemType is not a pure getter, since it may
 * overwrite type. getLastContent likewise turns null into an empty string and stores the result.
 */
package app.info;

import android.text.TextUtils;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SessionList implements Serializable, MultiItemEntity {
    private String id;

    /**
     * Starts at 1, so a session with no task number and no setType call is shown as type 1.
     */
    private int type = 1;
    private String userNo;
    private String userIco;

    private long lastTime;

    private int unRead;
    private String lastContent;
    private String sessionTitle;
    private int sessionType;

    private String subId;

    private String toUserId;
    int times;
    String title;
    private String submitId;
    private String complaintId;
    private String taskId;
    private String createTime;
    String taskNo;
    String titleName;
    /**
     * status has only a getter, so it is set by reflection or by code in this package.
     */
    int status;

    // a session bound to a task is always shown as item type 3
    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for null and for a zero-length string. A taskNo of null or ""
        // leaves type unchanged, while taskNo "T1" sets it to 3. The write persists, so clearing
        // taskNo afterwards still returns 3 until setType changes it. A setType(1) is overridden
        // again on the next call while taskNo is non-empty.
        if (!TextUtils.isEmpty(taskNo)) {
            type = 3;
        }
        return type;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLastContent() {
        // Writing "" back means later reads and serialization also see an empty string, so callers
        // can use the result without a null check.
        if (lastContent == null) lastContent = "";
        return lastContent;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getSessionTitle() {
        return sessionTitle;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getStatus() {
        return status;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubmitId() {
        return submitId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public int getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public int getUnRead() {
        return unRead;
    }

    public String getUserIco() {
        return userIco;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setSessionTitle(String sessionTitle) {
        this.sessionTitle = sessionTitle;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
