/*
 * One clock-in day with id, amount, date, reward, running total and status, all read-only.
 */
package app.info.task;

public class SignDayRecordInfo {

    long amout;   //打卡金额
    long clockDate; //打卡日期
    String id;
    long reward;    //打卡奖励
    /**
     * Raw status code; values outside the three listed are not rejected.
     */
    int staus;    //0 未开始 1 未打卡 2 已打卡
    long totalReward; //累计打卡奖励

    public long getAmout() {
        return amout;
    }

    public long getClockDate() {
        return clockDate;
    }

    public String getId() {
        return id;
    }

    public long getReward() {
        return reward;
    }

    public int getStaus() {
        return staus;
    }

    public long getTotalReward() {
        return totalReward;
    }
}
