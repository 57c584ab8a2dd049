package app.info.task;

import java.util.List;

public class CardDetailInfo {
    /**
     * done : int
     * expiredTime : long
     * fee : string
     * lastReward : int
     * latestIcos : ["string"]
     * persons : int
     * ptAmout : long
     * rewarded : int
     * taskCount : int
     * totalAmout : long
     */

    int done;
    long expiredTime;
    /**
     * fee is text, while the amounts ptAmout and totalAmout are long.
     */
    String fee;
    int lastReward;
    int persons;    // 参与人的数量
    long ptAmout;
    int rewarded;
    int taskCount;  // 参与任务的数量
    long totalAmout;

    public int getDone() {
        return done;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getFee() {
        return fee;
    }

    public int getLastReward() {
        return lastReward;
    }

    public List<String> getLatestIcos() {
        return latestIcos;
    }

    public int getPersons() {
        return persons;
    }

    public long getPtAmout() {
        return ptAmout;
    }

    public int getRewarded() {
        return rewarded;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public long getTotalAmout() {
        return totalAmout;
    }

    /**
     * Declared after the getters and package-private, unlike nothing else here. Null when it is
     * not filled.
     */
    List<String> latestIcos;

}
