/*
 * Read-only refresh schedule for a task: done and planned refresh counts, step size and unit,
 * strategy, status, start and end timestamps, and from and to time strings.
 */
package app.info.task;

public class RefreshConfigInfo {

    int doneTimes;
    long endTime;
    String fromTime;
    String id;
    String name;
    int refreshTimes;
    long startTime;
    int status;
    /**
     * stepType starts at 1 instead of 0, so an unassigned config reads with the first unit listed
     * in the comment below.
     */
    int stepTimes;
    int stepType = 1; // 刷新频率单位 1 小时 2 天
    int strategy;
    String taskId;
    String toTime;

    public int getDoneTimes() {
        return doneTimes;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStepTimes() {
        return stepTimes;
    }

    public int getStepType() {
        return stepType;
    }

    public int getStrategy() {
        return strategy;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getToTime() {
        return toTime;
    }
}
