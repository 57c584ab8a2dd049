/*
 * Holds a payed flag, a price, and two sets of contact fields: its own mobile, qq and wx, and
 * those of a nested ConcatInfo.
 */
package zuan.kemn.bbmg.info.promotion;

import java.io.Serializable;

public class ArticleConcatInfo implements Serializable {
   /**
    * These three start as empty strings, while the nested ConcatInfo's same-named fields start
    * with placeholder text, so the two sets read differently when unset.
    */
   String mobile="";
   String qq="";
   String wx="";
   int payed;
   ArticlePriceInfo artiClePrice;
   ConcatInfo articleConcat;

    public ConcatInfo getArticleConcat() {
        return articleConcat;
    }

    public ArticlePriceInfo getArtiClePrice() {
        return artiClePrice;
    }

    public int getPayed() {
        return payed;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }
}
