/*
 * Holds a share route and its password, both empty rather than null unless assigned.
 */
package app.info;

public class ExportTaskInfo {

    String pwd="";  //密码
    String shareUrl=""; //外部路由

    public String getPwd() {
        return pwd;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
