/*
 * Holds one bill entry: an int amount, an int inflag, a long payTime and a remark string, all
 * getter-only.
 */
package zuan.kemn.bbmg.info.coupon;

public class CouponBillInfo {

    int amout;
    int inflag;
    long payTime;
    String remarker;

    public int getAmout() {
        return amout;
    }

    public int getInflag() {
        return inflag;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getRemarker() {
        return remarker;
    }
}
