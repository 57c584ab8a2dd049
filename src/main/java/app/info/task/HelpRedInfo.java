/*
 * Read-only record for one help red entry: user alias, ico, id and userId, the amout and
 * totalAmout amounts, a cno, the end and expiry times, an hdate string, a status and a version
 * string. It implements Serializable, and every field is a String or a primitive, so it serializes
 * with standard Java serialization. No serialVersionUID is declared, so one is computed from the
 * class shape, and adding or removing a field changes it.
 */
package app.info.task;

import java.io.Serializable;

public class HelpRedInfo implements Serializable{


    /**
     * alias : string
     * amout : long
     * cno : string
     * endTime : long
     * expiredTime : long
     * hdate : string
     * ico : string
     * id : string
     * status : int
     * totalAmout : long
     * userId : string
     * version : string
     */

    private String alias;
    private long amout;
    private String cno;
    private long endTime;
    private long expiredTime;
    private String hdate;
    private String ico;
    private String id;
    private int status;
    private long totalAmout;
    private String userId;
    private String version;

    public String getAlias() {
        return alias;
    }

    public long getAmout() {
        return amout;
    }

    public String getCno() {
        return cno;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getHdate() {
        return hdate;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalAmout() {
        return totalAmout;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }
}
