/*
 * Describes one membership fee option by an int code, a name, a remark and a primitive long fee,
 * all getter-only.
 */
package zuan.kemn.bbmg.info.me;

public class MemberFeeInfo {


    String remarker;
    int code;
    String name;
    long fee;

    public int getCode() {
        return code;
    }

    public long getFee() {
        return fee;
    }

    public String getName() {
        return name;
    }

    public String getRemarker() {
        return remarker;
    }
}
