/*
 * Describes one recharge option by its id, an int amount and an int gift amount, all getter-only.
 */
package zuan.kemn.bbmg.info.coupon;

public class RechargeCouponInfo {

    String id;
    int amout;
    int giftAmout;

    public String getId() {
        return id;
    }

    public int getAmout() {
        return amout;
    }

    public int getGiftAmout() {
        return giftAmout;
    }
}
