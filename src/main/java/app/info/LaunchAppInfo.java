/*
 * Read-only data for launching into a red packet task: the user's alias and avatar, the red packet
 * ID and the task ID.
 */
package app.info;

public class LaunchAppInfo {

    String alias;   //用户名字
    String bagId;   //红包ID
    String ico; //用户头像
    String taskId;  //任务ID

    public String getAlias() {
        return alias;
    }

    public String getBagId() {
        return bagId;
    }

    public String getIco() {
        return ico;
    }

    public String getTaskId() {
        return taskId;
    }
}
