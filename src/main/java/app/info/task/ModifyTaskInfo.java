/*
 * Read-only record pairing an id and a task id with the task's last edit timestamp.
 */
package app.info.task;

public class ModifyTaskInfo {

    String id;
    String taskId;
    long lastUpTime;//最新一次编辑时间-时间戳

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getLastUpTime() {
        return lastUpTime;
    }
}
