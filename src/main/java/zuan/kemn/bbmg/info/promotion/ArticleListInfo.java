/*
 * Pairs a list of ArticleItemInfo records with a separate total count, which need not match the
 * size of the list.
 */
package zuan.kemn.bbmg.info.promotion;

import java.util.List;

public class ArticleListInfo {
    int total;
    List<ArticleItemInfo> records;

    public int getTotal() {
        return total;
    }

    public List<ArticleItemInfo> getRecords() {
        return records;
    }
}
