/*
 * Holds an account's alias, header URL, open id and true name as a serializable object with
 * getters only.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class WxAccountInfo implements Serializable {
    String alias;
    String headerUrl;
    String openId;
    String truename;

    public String getAlias() {
        return alias;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTruename() {
        return truename;
    }
}
