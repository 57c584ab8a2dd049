/*
 * Price option for refreshes with coupon fields; price is a long and the rest are ints.
 */
package app.info.task;

public class RefreshPriceInfo {

    int coupon;
    int couponAmount;
    int couponId;
    int ftimes;
    int id;
    long price;
    int transType;

    public int getCoupon() {
        return coupon;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getFtimes() {
        return ftimes;
    }

    public int getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    public int getTransType() {
        return transType;
    }

    /**
     * Only ftimes, id, price and transType have setters; the three coupon fields can only be read.
     */
    public void setFtimes(int ftimes) {
        this.ftimes = ftimes;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setPrice(long price) {
        this.price = price;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }
}
