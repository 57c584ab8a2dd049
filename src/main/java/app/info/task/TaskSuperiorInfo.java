/*
 * Read-only view of a parent task, exposing its id, status code, title and task number through
 * getters, with no setters.
 */
package app.info.task;

/**
 * 父级任务信息
 */
public class TaskSuperiorInfo {

        String id;
        int status;
        String title;
        String taskNo;


    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTitle() {
        return title;
    }
}
