/*
 * Read-only holder of three contact strings, each exposed through its own getter and null until
 * assigned.
 */
package app.info;

public class BusinessInfo {

    String qq;
    String wx;
    String qCode;

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public String getqCode() {
        return qCode;
    }
}
