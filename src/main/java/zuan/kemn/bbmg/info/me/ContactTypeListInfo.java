/*
 * Holds one page of ContactTypeItem records with total and page ints. Every field has a getter and
 * a setter, and setRecords stores the given list as it is.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class ContactTypeListInfo {


    int total;
    int page;
    List<ContactTypeItem> records;

    public int getPage() {
        return page;
    }

    public List<ContactTypeItem> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<ContactTypeItem> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
