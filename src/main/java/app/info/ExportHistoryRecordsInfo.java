/*
 * Wraps the list of export history entries; the list is null until assigned.
 */
package app.info;

import java.util.List;

public class ExportHistoryRecordsInfo {

    List<ExportHistoryInfo> records;    //历史记录

    public List<ExportHistoryInfo> getRecords() {
        return records;
    }
}
