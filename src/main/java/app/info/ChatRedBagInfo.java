/*
 * Read-only tier of a chat red packet: a level, the amount range from minAmount to maxAmount, a
 * description and an integer task fee.
 */
package app.info;

public class ChatRedBagInfo {

    int level;  //等级
    long maxAmount; //红包最大值
    long minAmount; //最小值
    String remarker;    //描述
    int taskfee;    //任务费

    public int getLevel() {
        return level;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public String getRemarker() {
        return remarker;
    }

    public int getTaskfee() {
        return taskfee;
    }
}
