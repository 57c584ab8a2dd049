/*
 * A list of report records plus a separate total count; neither value is computed from the other
 * here.
 */
package app.info;

import java.util.List;

public class CustReportRecordInfo {
    List<MyReportInfo> records; //举报记录
    int total;  //总数

    public List<MyReportInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
