/*
 * Holds one sale entry: a user id, an alias, an icon string and a long sale time. The amount is
 * boxed as Long, so getAmout returns null when it was never set.
 */
package zuan.kemn.bbmg.info.fetch;

public class SaleDetailsInfo {


    String userId;
    Long amout;
    long saleTime;
    String ico;
    String alias;

    public String getAlias() {
        return alias;
    }

    public Long getAmout() {
        return amout;
    }

    public String getIco() {
        return ico;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public String getUserId() {
        return userId;
    }
}
