/*
 * Holds one frozen amount as a primitive long together with its reason text.
 */
package zuan.kemn.bbmg.info.me;

public class FrozenDetailInfo {


    long amout;
    String reason;

    public long getAmout() {
        return amout;
    }

    public String getReason() {
        return reason;
    }
}
