package zuan.kemn.bbmg.info.friend;

/**
 * Holds a friend summary with a friend count, a long reward, an int user id and a team task count.
 * Each field has a getter and a setter.
 */
public class FriendSumInfo {

    private int friends;
    private long reward;
    private int userId;
    //团队任务数量
    private int taskCount;

    public int getFriends() {
        return friends;
    }

    public long getReward() {
        return reward;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    /**
     * Takes an int and widens it into the long reward field, so a value set here is limited to int
     * range even though getReward returns a long.
     */
    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
