/*
 * Bundles a task's id, number and title with a user's id, number, alias and ico, along with a
 * submitId, all exposed only through getters. The package-private fields have no setters, so they
 * stay null unless assigned from elsewhere in the package.
 */
package zuan.kemn.bbmg.info.message;

public class SystemCustPacketInfo {
    public String getUserId() {
        return userId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getSubmitId() {
        return submitId;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserIco() {
        return userIco;
    }

    String userId;
    String taskTitle;
    String taskId;
    String userAlias;
    String taskNo;
    String submitId;
    String userNo;
    String userIco;

}
