/*
 * Read-only pairing of a binder ID string with an integer status.
 */
package app.info;

public class CutConfigInfo {

    String binderId;    //媒介号
    int status; //状态

    public String getBinderId() {
        return binderId;
    }

    public int getStatus() {
        return status;
    }
}
