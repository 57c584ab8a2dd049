/*
 * One feed entry describing a task posted by a user: the author's alias, number, icon and tag,
 * counters for fans, forwards and reminders, and the task's ID, number, title, type name, reward
 * and update time. Almost every field is read-only. Only the follow flag and showUserInfo have
 * setters, so those two are the only values that can change once the object is filled.
 */
package app.info;

public class DynamicInfo {

    int action; //动作类型
    String alias;   //用户别名
    int completeCount;  //转发人数
    int fansCount;  //粉丝数
    int followed;   //是否关注
    String ico; //图标
    int remindCount;    //催单人数
    /**
     * Has no source comment; it is read through isShowUserInfo and changed through
     * setShowUserInfo.
     */
    boolean showUserInfo;
    String tagName; //用户标签
    /**
     * Reward amount held as a long; the field and its getter both use the spelling taskAmout.
     */
    long taskAmout; //赏金
    String taskId;  //任务ID
    String taskNo;  //任务编号
    String taskTitle;   //兼职标题
    String typeName;    //长期任务类型
    /**
     * Update time held as a long; no unit is stated here.
     */
    long upTime;
    long userId;    //用户ID
    String userNo;  //用户编号

    /**
     * Starts at -1 rather than 0, so -1 from getShopUrl marks an entry where the field was never
     * filled. Despite its name it holds a number, not a URL.
     */
    long shopUrl = -1;

    public int getAction() {
        return action;
    }

    public String getAlias() {
        return alias;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowed() {
        return followed;
    }

    public String getIco() {
        return ico;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public long getShopUrl() {
        return shopUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public long getTaskAmout() {
        return taskAmout;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUpTime() {
        return upTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public boolean isShowUserInfo() {
        return showUserInfo;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }
}
