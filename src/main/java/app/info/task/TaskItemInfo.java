/*
 * One page of task records, with the page number and total count.
 */
package app.info.task;

import java.util.List;

public class TaskItemInfo  {
   int total,page;
    /**
     * Null until setRecords is called. getRecords returns the stored list itself, not a copy.
     */
    List<RecordInfo>  records;


    public List<RecordInfo> getRecords() {
        return records;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<RecordInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
    public int getPage() {
        return page;
    }
    public int getTotal() {
        return total;
    }
}
