/*
 * Serializable wrapper for one page of MyTask records with page, total and process counts; records
 * is null unless assigned.
 */
package app.info.task;

import java.io.Serializable;
import java.util.List;

public class MyTaskInfo implements Serializable {
    private int page;

    private int processCount;

    private List<MyTask> records ;

    private int total;

    public int getPage() {
        return page;
    }

    public int getProcessCount() {
        return processCount;
    }

    public List<MyTask> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
