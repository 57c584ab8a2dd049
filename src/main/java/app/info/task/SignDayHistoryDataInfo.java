/*
 * One page of SignDayHistoryInfo records with current page and total; records is null unless
 * assigned.
 */
package app.info.task;

import java.util.List;

public class SignDayHistoryDataInfo {

    private int current;
    private int total;
    List<SignDayHistoryInfo> records;

    public int getCurrent() {
        return current;
    }

    public List<SignDayHistoryInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
