/*
 * Holds a link and its password, both empty rather than null unless assigned.
 */
package app.info;

public class ExportLinkInfo {

    String pwd="";  //  密码
    String url="";  //  链接

    public String getPwd() {
        return pwd;
    }

    public String getUrl() {
        return url;
    }
}
