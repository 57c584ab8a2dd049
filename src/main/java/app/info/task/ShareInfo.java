/*
 * Mutable share payload with remark, share URL, title and icon.
 */
package app.info.task;

public class ShareInfo {
    String remark;

    /**
     * Arguments map by position: r to remark, s to shareUrl, t to title, and ico stays null until
     * setIco. With no no-argument constructor, every instance needs these three values.
     */
    public ShareInfo(String r, String s, String t) {
        this.remark=r;
        this.shareUrl=s;
        this.title=t;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    String shareUrl;
    String title;
    String ico;


}
