/*
 * Holds one page of FriendRecordInfo records with total and pages counts. All three fields have
 * setters, so a caller can build or replace a page itself; setRecords stores the given list as it
 * is.
 */
package zuan.kemn.bbmg.info.friend;

import java.util.List;

public class FriendRecordData {


    int total;
    int pages;
    List<FriendRecordInfo> records;


    public int getPages() {
        return pages;
    }

    public List<FriendRecordInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<FriendRecordInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
