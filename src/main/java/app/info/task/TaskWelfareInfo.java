/*
 * Describes one welfare task entry, with its reward, amounts, counts and icon address. All fields
 * are read through getters, and rtype is the only field that also has a setter, so it can be
 * changed after the entry is filled.
 */
package app.info.task;

public class TaskWelfareInfo {
    long id;
    String name;
    String detailId;
    String ico;// 图标地址
    /**
     * An unassigned reward reads as -1, which is distinct from a real reward of 0.
     */
    int reward = -1;
    String remarker;
    int rtype;
    long amount;
    long needAmout;
    int taskCount;
    int cmpCount;
    long cmpAmount;
    int isGoTask;
    int wf;

    public long getAmount() {
        return amount;
    }

    public long getCmpAmount() {
        return cmpAmount;
    }

    public int getCmpCount() {
        return cmpCount;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getIco() {
        return ico;
    }

    public long getId() {
        return id;
    }

    public int getIsGoTask() {
        return isGoTask;
    }

    public String getName() {
        return name;
    }

    public long getNeedAmout() {
        return needAmout;
    }

    public String getRemarker() {
        return remarker;
    }

    public int getReward() {
        return reward;
    }

    public int getRtype() {
        return rtype;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getWf() {
        return wf;
    }
    public void setRtype(int rtype) {
        this.rtype = rtype;
    }
}
