/*
 * One page of MangerTaskDynamicInfo records with its total; records stays null unless it is filled
 * from outside this class.
 */
package app.info.task;

import java.util.List;

public class MangerDynamicRecordsInfo {

    /**
     * records : [{}]
     * total : 0
     */

    int total;
    List<MangerTaskDynamicInfo> records;

    public List<MangerTaskDynamicInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
