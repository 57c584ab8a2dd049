/*
 * Serializable rejection entry holding reason text, a pics string and a long rejection time; all
 * three fields serialize directly.
 */
package app.info.task;

import java.io.Serializable;

public class RejectRecordInfo implements Serializable {

    String pics;
    String reason;
    long rejectTime;

    public String getPics() {
        return pics;
    }

    public String getReason() {
        return reason;
    }

    public long getRejectTime() {
        return rejectTime;
    }
}
