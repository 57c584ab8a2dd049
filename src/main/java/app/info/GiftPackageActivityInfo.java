/*
 * Read-only description of a gift-package activity: banner, jump, rule and share links, name,
 * description, start and end times, and an integer status.
 */
package app.info;

public class GiftPackageActivityInfo {

    String banner;  //活动banner
    long endTime;   //活动结束时间
    String href;    //活动跳转链接
    String id;      //活动id
    String name;    //活动名称
    String remarker;//活动描述
    String ruleUrl; //活动规则页面链接
    String shareUrl;    //活动页面链接
    /**
     * Start and end times are longs with no stated unit; nothing here compares them with the
     * current time.
     */
    long startTime; //活动开始时间
    int status;     //活动状态

    public String getBanner() {
        return banner;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }
}
