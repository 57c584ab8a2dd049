/*
 * Pairs a list of FrozenDetailInfo entries with a primitive long total amount. The total is stored
 * as given and is not summed from the list.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class FrozenDetailDataInfo {


    List<FrozenDetailInfo> itemList;
    long totalAmout;

    public List<FrozenDetailInfo> getItemList() {
        return itemList;
    }

    public long getTotalAmout() {
        return totalAmout;
    }
}
