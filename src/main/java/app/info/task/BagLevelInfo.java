/*
 * One level entry: its batchLevel number, name, status, two counts (cmpCount and baseCount) and an
 * err text. The field doc sample pairs cmpCount 0 with baseCount 5 and carries an err message.
 */
package app.info.task;

public class BagLevelInfo {
    /**
     * batchLevel : 1
     * name : 伯乐L1
     * status : 1
     * cmpCount : 0
     * baseCount : 5
     * err : 注册时间不足1个月
     */

    private int batchLevel;
    private String name;
    private int status;
    private int cmpCount;
    private int baseCount;
    /**
     * Unlike the other fields, err is package-private and has no setter, so it stays null unless
     * it is filled from outside this class.
     */
    String err;

    public int getBatchLevel() {
        return batchLevel;
    }

    public void setBatchLevel(int batchLevel) {
        this.batchLevel = batchLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCmpCount() {
        return cmpCount;
    }

    public void setCmpCount(int cmpCount) {
        this.cmpCount = cmpCount;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public String getErr() {
        return err;
    }
}
