/*
 * Holds one comment on a task: who wrote it (alias, icon, user id and number), the text, a score,
 * a code and an update time.
 */
package app.info.task;

public class TaskCommentInfo {
   private String alias, comment, ico,   taskId, userId,   userNo;

    public String getAlias() {
        return alias;
    }

    public String getComment() {
        return comment;
    }

    public String getIco() {
        return ico;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    /**
     * updateTime is a primitive long, so it is 0 until setUpdateTime. score likewise reads 0 when
     * unassigned.
     */
    private long   updateTime;
    /**
     * code and score have getters but no setters here, so they keep null and 0 unless assigned
     * inside the package.
     */
    String        code;
    private int   score;

    public String getCode() {
        return code;
    }

    public int getScore() {
        return score;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }


    public long getUpdateTime() {
        return updateTime;
    }
}
