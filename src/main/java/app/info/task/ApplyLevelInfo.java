/*
 * Holds the user's level application state: an identity number, a vx string, the current level as
 * a BagLevelInfo and all levels as a list of ApplyBagInfo. In the field doc sample the list has
 * eight entries with batchLevel 1 through 8, and curLevel matches its first entry.
 */
package app.info.task;

import java.util.List;

public class ApplyLevelInfo {

    /**
     * batchLevels : [{"batchLevel":1,"name":"伯乐L1","status":1,"cmpCount":0,"baseCount":5,"err":"注册时间不足1个月"},{"batchLevel":2,"name":"伯乐L2","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":3,"name":"伯乐L3","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":4,"name":"伯乐L4","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":5,"name":"伯乐L5","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":6,"name":"伯乐L6","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":7,"name":"伯乐L7","status":0,"cmpCount":0,"baseCount":0},{"batchLevel":8,"name":"伯乐L8","status":0,"cmpCount":0,"baseCount":0}]
     * curLevel : {"batchLevel":1,"name":"伯乐L1","status":1,"cmpCount":0,"baseCount":5,"err":"注册时间不足1个月"}
     * identity : 0
     */

    int identity;

    /**
     * getVx returns a field declared below it; nothing in this class assigns it.
     */
    public String getVx() {
        return vx;
    }

    String vx;
    BagLevelInfo curLevel;
    List<ApplyBagInfo> batchLevels;

    public int getIdentity() {
        return identity;
    }

    public BagLevelInfo getCurLevel() {
        return curLevel;
    }

    public List<ApplyBagInfo> getBatchLevels() {
        return batchLevels;
    }

}
