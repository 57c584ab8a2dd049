/*
 * Holds an old and a current price as long values. Both are read-only, with no setters, and both
 * are 0 by default.
 */
package zuan.kemn.bbmg.info.promotion;

import java.io.Serializable;

public class ArticlePriceInfo implements Serializable {
    long oldPrice;
    long price;

    public long getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }
}
