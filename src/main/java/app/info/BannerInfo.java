/*
 * Mutable holder for one banner entry; every field is a String, including expiry time, sort order
 * and state, and each has a plain getter and setter.
 */
package app.info;

public class BannerInfo {

    /**
     * Kept as unparsed text; no date format is checked or enforced here.
     */
    String expiredTime; //到期时间
    String href;    //跳转链接
    String id;  //id
    /**
     * Sort order is text, so comparing two values as strings puts "10" before "9"; parse it first
     * if the list must be ordered numerically.
     */
    String indexNO; //排序
    String picUrl;  //图片地址
    String remarker;    //描述
    String state;   //状态

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public String getIndexNO() {
        return indexNO;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getState() {
        return state;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexNO(String indexNO) {
        this.indexNO = indexNO;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRemarker(String remarker) {
        this.remarker = remarker;
    }

    public void setState(String state) {
        this.state = state;
    }
}
