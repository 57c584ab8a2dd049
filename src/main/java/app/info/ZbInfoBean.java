package app.info;

/**
 * Holds a show value, invite text, an app package name and iosUrl, each defaulting to 0 or an
 * empty string.
 */
public class ZbInfoBean {

    int isShow = 0;
    String inviteInfo = "";
    String openAppPkg = "";
    String iosUrl = "";

    public String getInviteInfo() {
        return inviteInfo;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getOpenAppPkg() {
        return openAppPkg;
    }


}
