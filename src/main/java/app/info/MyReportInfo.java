/*
 * Record for one submitted report: who filed it, which task or application it concerns, its
 * reason, its result and its status. Values arrive by reflection through package-private fields.
 * status alone has a setter, so a caller can change the shown state locally without rebuilding the
 * object.
 */
package app.info;

public class MyReportInfo {

    String id;
    String doneResult;
    String sessionId;
    String reason;
    String reasonCode;

    /**
     * Held as a long rather than as text, and 0 when the data omits it.
     */
    long reportTime;

    int status;

    String typeName;
    String ico;
    String userId;
    String userNo;
    String alias;

    /**
     * Held as a single String, not a list, so splitting it into separate pictures is left to the
     * caller.
     */
    String picList;
    String taskNo;

    String applyNo;
    String applyId;
    String taskId;

    public String getAlias() {
        return alias;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getDoneResult() {
        return doneResult;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getPicList() {
        return picList;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTypeName() {
        return typeName;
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
}
