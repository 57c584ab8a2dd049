/*
 * Red packet configuration for a compete: the total amount and count, a maximum, per-receive
 * minimum and maximum, two prize ratios, a random value, the compete packet id and the user's own
 * amount. All ten fields are long and have getters only, so nothing in this class changes them
 * after they are filled.
 */
package zuan.kemn.bbmg.info.redpacket;

/**
 *描述: 红包配置信息(竞赛信息)
 */
public class BonusTotalInfo {
    private long totalPrice;                  //总金额
    private long totalNum;                      //总个数
    private long maxPrice;                    //最大金额
    private long rdMin;                       //最小领取
    private long rdMax;                       //最大领取
    private long goodPrice;                   //最佳一等奖比例
    private long commonPrice;                 //普通价格比例
    private long luckPercent;                 //随机值
    /**
     * taskId is long here but String in RedHallInfo, so looking up one from the other needs a
     * conversion.
     */
    private long taskId;                 //竞赛红包id
    private long price;                  //我的金额



    public long getTaskId() {
        return taskId;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public long getRdMin() {
        return rdMin;
    }

    public long getRdMax() {
        return rdMax;
    }

    public long getGoodPrice() {
        return goodPrice;
    }

    public long getCommonPrice() {
        return commonPrice;
    }

    public long getLuckPercent() {
        return luckPercent;
    }


    public long getPrice() {
        return price;
    }

}
