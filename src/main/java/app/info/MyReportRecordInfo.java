package app.info;

import java.util.List;

/**
 * One page of report records with the overall total; records stays null unless filled.
 */
public class MyReportRecordInfo {
    int total;
    List<MyReportInfo> records;

    public List<MyReportInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
