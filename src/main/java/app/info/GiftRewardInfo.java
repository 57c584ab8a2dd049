package app.info;

/**
 * One reward line of the invite pop-up (PopRewardAdapter).
 */
public class GiftRewardInfo {

    String name;    //奖励描述

    public String getName() {
        return name;
    }
}
