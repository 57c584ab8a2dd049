/*
 * One page of appeal results: the page number, the total, and that page's TaskAppeal list.
 */
package app.info.task;

import java.util.List;

public class TaskAppealInfo {
    private int page, total;
    private List<TaskAppeal> records;

    public int getPage() {
        return page;
    }

    public List<TaskAppeal> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }


}
