/*
 * Serializable holder for a logged-in user's session data: WeChat bind flag, display name, token,
 * user id, user number and icon. All six fields have getters, but only displayName, ico and token
 * have setters in this class.
 */
package zuan.kemn.bbmg.model.personalCenter;

public class LoginInfo implements java.io.Serializable {
    private int bindWx;
    private String displayName = "";
    private String token = "";
    private String userId = "";// 用户ID
    /**
     * Unlike the other strings, userNo has no initializer and stays null until it is assigned.
     */
    private String userNo;
    private String ico = "";

    public int getBindWx() {
        return bindWx;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIco() {
        return ico;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
