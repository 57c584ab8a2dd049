/*
 * One payment choice with an id, method, standby value, name, icon, code and remark, read through
 * getters.
 */
package app.info;

public class PayMethodInfo {

    int id;
    int method;
    int standby;
    String name;
    String ico;
    String code;
    String remarker;

    public String getCode() {
        return code;
    }

    public String getIco() {
        return ico;
    }

    public int getId() {
        return id;
    }

    public int getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getRemarker() {
        return remarker;
    }

    public int getStandby() {
        return standby;
    }

    /**
     * Sets only method, standby, name and icon and leaves id, code and remarker as they were; on a
     * fresh instance those remain 0, null and null.
     */
    public void setItem(int method, int standby, String name, String ico) {
        this.method = method;
        this.name = name;
        this.ico = ico;
        this.standby = standby;
    }
}
