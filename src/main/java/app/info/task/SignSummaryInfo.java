/*
 * Mutable sign-in summary of day count, long reward total and task count; each field has a plain
 * getter and setter with no checks.
 */
package app.info.task;

public class SignSummaryInfo {

    private int signDays;
    private long signReward;
    private int taskCount;

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public long getSignReward() {
        return signReward;
    }

    public void setSignReward(long signReward) {
        this.signReward = signReward;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
