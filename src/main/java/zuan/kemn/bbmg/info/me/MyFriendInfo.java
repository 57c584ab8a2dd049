/*
 * Holds one page of WeekStart friend records with its page number and total count, read through
 * getters only.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

import zuan.kemn.bbmg.info.friend.WeekStart;

public class MyFriendInfo {

    private int total;
    private int page;
    private List<WeekStart> records;


    public int getPage() {
        return page;
    }

    public List<WeekStart> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

}
