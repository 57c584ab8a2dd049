/*
 * One page of ExamineInfo records with the total count; neither field has a setter here.
 */
package app.info.task;

import java.util.List;

public class ExamineRecordInfo {

    /**
     * records : [{}]
     * total : 0
     */

    int total;
    List<ExamineInfo> records;

    public List<ExamineInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
