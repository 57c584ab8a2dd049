/*
 * Holds one member's identity and contact fields as a serializable bean with a getter and a setter
 * for each field. Nothing is derived or checked, so every value reads back exactly as it was last
 * set.
 */
package zuan.kemn.bbmg.info.message;

import java.io.Serializable;

public class AppealMemberInfo implements Serializable{
    private  String id;
    private  String ico;
    /**
     * Starts as an empty string rather than null, so getAlias returns "" until setAlias is called.
     * By contrast, id, ico, userId and mobile start as null and userType as 0.
     */
    private  String alias="";
    private  String userId;
    private  String mobile;
    private  int userType;

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
