/*
 * Holds a page of Records with its page number and total. There are no setters, so the fields stay
 * 0 or null unless set elsewhere.
 */
package zuan.kemn.bbmg.info.message;

import java.util.List;

public class MessageInfo {
    int page;

    public int getPage() {
        return page;
    }

    public List<Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    private List<Records> records;
    int total;
}
