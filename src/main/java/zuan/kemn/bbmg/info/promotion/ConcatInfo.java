/*
 * Holds three contact strings that default to a fixed placeholder text instead of null or empty,
 * so an unset field still shows that text.
 */
package zuan.kemn.bbmg.info.promotion;

import java.io.Serializable;

public class ConcatInfo implements Serializable {
    String mobile="未填写";
    String qq="未填写";
    String wx="未填写";

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }
}
