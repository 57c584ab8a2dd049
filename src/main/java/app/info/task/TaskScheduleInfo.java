/*
 * Describes a serializable schedule entry for a task: its kind, hours, amount, status, daily type,
 * name, start time, and the last and next run times.
 */
package app.info.task;

import java.io.Serializable;

public class TaskScheduleInfo implements Serializable {
     String   id;
    String taskId;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns the int amount field. Like every field here, it has no setter and stays 0 unless
     * assigned in the package.
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Both times are primitive longs, so an unassigned schedule reports 0 for the last and next
     * runs.
     */
    long nextStartTime,lastExcuteTime;
    int stype,hours,amount,status,dailyType;
    String name,startTime;

    public long getLastExcuteTime() {
        return lastExcuteTime;
    }

    public long getNextStartTime() {
        return nextStartTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStype() {
        return stype;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public int getHours() {
        return hours;
    }

    public int getDailyType() {
        return dailyType;
    }
}
