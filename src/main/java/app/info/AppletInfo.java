package app.info;

//小程序路径
public class AppletInfo {
    /**
     * Per its comment, userName holds the original Id, not a display name.
     */
    String appId;   //app id
    String path;    //path
    String userName;    //原始 Id

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
