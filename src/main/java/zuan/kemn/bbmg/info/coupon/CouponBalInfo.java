/*
 * Holds a single int balance, readable only through its getter.
 */
package zuan.kemn.bbmg.info.coupon;

public class CouponBalInfo {

    int balance;

    public int getBalance() {
        return balance;
    }
}
