/*
 * Holds one page of Collection records with total and page ints. Every field has a getter and a
 * setter, and setRecords stores the given list as it is.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class CollectionInfo {

    private int total;
    private int page;
    private List<Collection> records;

    public int getPage() {
        return page;
    }

    public List<Collection> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<Collection> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
