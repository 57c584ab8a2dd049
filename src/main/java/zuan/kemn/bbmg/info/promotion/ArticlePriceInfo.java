package zuan.kemn.bbmg.info.promotion;

/**
 * Both prices are longs that default to 0 when absent, so 0 cannot mean "no price".
 */
public class ArticlePriceInfo {
    long oldPrice;
    long price;

    public long getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }
}
