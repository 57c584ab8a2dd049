/*
 * Holds the summary of one article in a list: author fields, counts, top status and times, pay and
 * settle method text, and a picList string. Only status has a setter, so every other field keeps
 * its default unless written from elsewhere in the package. Unlike ArticleDetailInfo, it is not
 * Serializable.
 */
package zuan.kemn.bbmg.info.promotion;

public class ArticleItemInfo{
    String id;
    String title;
    int status;
    /**
     * Starts as an empty string, so getCheckFailReason returns "" rather than null when no reason
     * has been set.
     */
    String checkFailReason="";

    String alias;
    String ico;
    int memberType;
    int realNamed;
    int toped;
    /**
     * Kept beside toped with nothing here tying the two together, and the class never compares it
     * with any clock.
     */
    long topExpiredTime;
    long publishTime;
    String userId;
    String userNo;
    int viewTimes;
    int commentCount;

    public String getPayMethod() {
        return payMethod;
    }

    String payMethod;
    String picList;

    public String getSettleMethod() {
        return settleMethod;
    }

    String settleMethod;

    public int getViewTimes() {
        return viewTimes;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getRealNamed() {
        return realNamed;
    }

    public int getToped() {
        return toped;
    }

    public long getTopExpiredTime() {
        return topExpiredTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPicList() {
        return picList;
    }
}
