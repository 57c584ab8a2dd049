/*
 * Holds one page of BlackList records with a total and a page number. All three fields have
 * getters and setters, and setRecords stores the given list as it is.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class BlackInfo {

    int total;
    int page;
    List<BlackList> records;

    public int getPage() {
        return page;
    }

    public List<BlackList> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<BlackList> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
