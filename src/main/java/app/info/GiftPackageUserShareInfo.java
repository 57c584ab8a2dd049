/*
 * Read-only share payload for a gift-package activity: background images for the activity page and
 * the share card, the user's alias, avatar, ID and invite code, platform name, title, description
 * and the link the share opens. All ten fields are strings, and none has a setter.
 */
package app.info;

public class GiftPackageUserShareInfo {

    String activityBgUrl;   //活动页面分享背景图地址
    String alias;   //用户别名
    String ico;     //头像
    String inviteCode;  //邀请码
    String name;    //平台名称
    String remarker;//活动描述
    String shareBgUrl;  //分享的背景图地址
    String shareUrl;    //分享的跳转链接
    String title;   //活动名称
    String userId;  //用户ID

    public String getActivityBgUrl() {
        return activityBgUrl;
    }

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getShareBgUrl() {
        return shareBgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}
