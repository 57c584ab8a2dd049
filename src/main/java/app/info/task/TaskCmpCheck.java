/*
 * Carries one submission under review: apply and reply texts, check pictures, accounts, times, the
 * submitter's details and the ids of the previous and next submissions.
 */
package app.info.task;

import java.util.List;

public class TaskCmpCheck {
    public String getApplyText() {
        return applyText;
    }

    /**
     * applyTime is a primitive long and reads 0 when unassigned. The String fields read null.
     */
    long applyTime;
    private String applyText;

    public long getApplyTime() {
        return applyTime;
    }


    private List<CheckPics> checkPics;
    private String checkedAccount;
    String examineText;
    public List<CheckPics> getCheckPics() {
        return checkPics;
    }

    public String getCheckedAccount() {
        return checkedAccount;
    }

    public long getFirtViewTime() {
        return firtViewTime;
    }

    long firtViewTime;
    public String getExamineText() {
        return examineText;
    }

    public String getNextId() {
        return nextId;
    }

    public String getNextSubmitTime() {
        return nextSubmitTime;
    }

    String nextId;

    public String getPreId() {
        return preId;
    }

    /**
     * nextId and preId are the only fields with setters here, so these neighbouring-submission
     * links can be reassigned after the object is filled.
     */
    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    String preId;
    /**
     * Declares six private strings in one statement. Only getters expose them.
     */
    private String  nextSubmitTime,replyText,submitId,submitTime,taskId,unCheckAccout;

    public String getReplyText() {
        return replyText;
    }

    public String getSubmitId() {
        return submitId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Defaults to an empty string, so getTaskNo returns "" rather than null unless something
     * assigns null.
     */
    String taskNo="";
    private UserDetail userDetailVO;

    public String getTaskNo() {
        return taskNo;
    }

    public String getUnCheckAccout() {
        return unCheckAccout;
    }

    public UserDetail getUserDetailVO() {
        return userDetailVO;
    }


}
