/*
 * One allocation record of a gift package: activity and record IDs, the claiming user's alias,
 * avatar, ID and number, the sequence number of the claimed package, and the reward.
 */
package app.info;

public class GiftPackageDetailsInfo {

    String activityId;  //活动ID
    String alias;   //用户别名
    String ico;     //头像
    String id;      //列表id
    int persons;    //领取的礼包序号
    /**
     * Reward is held as a long, like the amount fields in the other info classes.
     */
    long reward;    //领取金额
    String userId;  //用户ID
    String userNO;  //用户No

    public String getActivityId() {
        return activityId;
    }

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public int getPersons() {
        return persons;
    }

    public long getReward() {
        return reward;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNO() {
        return userNO;
    }
}
