/*
 * One page of BidCurrentVoInfo records with a total count; no setter exists, so both stay unset
 * unless filled externally.
 */
package app.info.task;

import java.util.List;

public class CompeteListInfo {

    /**
     * records : [{}]
     * total : 0
     */

    int total;
    List<BidCurrentVoInfo> records;

    public List<BidCurrentVoInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
