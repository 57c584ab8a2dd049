/*
 * Read-only summary of one sign-in settlement: long amounts and rewards, int counts, a long settle
 * date and a string creation time.
 */
package app.info.task;

public class SignDayHistoryInfo {

    /**
     * All five long fields read 0 when unset; the counts are ints.
     */
    long perAmout;
    long ptAmout;
    long remindAmout;
    int rewardCount;
    long sendReward;
    long settleDate;
    int totalCmp;
    int totalCount;
    long totalReward;

    String createTime;
    int lastDayRemind; //当天是否需要设置提醒

    public String getCreateTime() {
        return createTime;
    }

    public long getPerAmout() {
        return perAmout;
    }

    public long getPtAmout() {
        return ptAmout;
    }

    public long getRemindAmout() {
        return remindAmout;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public long getSendReward() {
        return sendReward;
    }

    public long getSettleDate() {
        return settleDate;
    }

    public int getTotalCmp() {
        return totalCmp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getTotalReward() {
        return totalReward;
    }

    /**
     * Returns the raw int flag; nothing here limits it to 0 or 1.
     */
    public int getLastDayRemind() {
        return lastDayRemind;
    }
}
