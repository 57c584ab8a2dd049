/*
 * Two read-only values: addAmout, a long amount according to the field doc, and times as an int.
 */
package app.info.task;

public class ModifyTaskCountInfo {

    /**
     * addAmout : long     金额
     * times : int
     */

    long addAmout;
    int times;

    public long getAddAmout() {
        return addAmout;
    }

    public int getTimes() {
        return times;
    }
}
