/*
 * Wraps one HelpRedInfo helper with a status int, both read-only here.
 */
package app.info.task;

public class HelpRedDetailInfo {

    /**
     * helper : {}
     * status : 0
     */

    int status;
    HelpRedInfo helper;

    public HelpRedInfo getHelper() {
        return helper;
    }

    public int getStatus() {
        return status;
    }
}
