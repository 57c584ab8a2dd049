/*
 * Serializable holder for a WeChat login result: app id, open id, avatar URL and nickname. All
 * four are read through getters only.
 */
package app.model;

import java.io.Serializable;

//微信登录用户返回信息model
public class WxLoginInfo implements Serializable {
    String wxAppid;
    String wxopenId;
    String headUrl;//微信头像
    String alias;//昵称
    /**
     * Leaves all four fields null.
     */
    public WxLoginInfo(){

    }
    public String getAlias() {
        return alias;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getWxopenId() {
        return wxopenId;
    }
}
