package app.info;

import java.util.List;

/**
 * One page of sessions: the page number, the total count and the records list, read through
 * getters only.
 */
public class SessionInfo {

    private int page;

    private List<SessionList> records;
    private int total;

    public int getPage() {
        return page;
    }

    public List<SessionList> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
