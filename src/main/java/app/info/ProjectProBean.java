package app.info;

import java.util.List;

/**
 * One page of project entries with the overall total; records starts as null.
 */
public class ProjectProBean {

    int total = 0;
    List<ProjectItemBean> records = null;

    public List<ProjectItemBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
