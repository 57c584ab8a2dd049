/*
 * Describes one sub-membership option with its id, name and info text, plus integer figures for
 * daily count, expiry, monthly amount, reward and task percent. All fields are package-private and
 * read through getters only.
 */
package zuan.kemn.bbmg.info.me;

public class UserSubMemberInfo {

    int dailyCount;
    int expered;
    int id;
    String info;
    int monthAmout;
    String name;
    int reward;
    int taskPercent;

    public int getDailyCount() {
        return dailyCount;
    }

    public int getExpered() {
        return expered;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getMonthAmout() {
        return monthAmout;
    }

    public String getName() {
        return name;
    }

    public int getReward() {
        return reward;
    }

    public int getTaskPercent() {
        return taskPercent;
    }
}
