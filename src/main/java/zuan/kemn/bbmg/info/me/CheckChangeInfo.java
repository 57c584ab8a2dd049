/*
 * Holds the result of an exchange check: a boxed amount, a canChange int, a mobile, an order
 * number, and counts of exchanges done and allowed.
 */
package zuan.kemn.bbmg.info.me;

public class CheckChangeInfo {


    Long amout;
    int canChange;
    String mobile;
    String orderNo;
    // 兑换次数
    int changeTimes;
    // 总次数
    int totalTimes;


    /**
     * amout is a boxed Long, so this returns null when it was never set.
     */
    public Long getAmout() {
        return amout;
    }

    public int getCanChange() {
        return canChange;
    }

    public int getChangeTimes() {
        return changeTimes;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getTotalTimes() {
        return totalTimes;
    }
}
