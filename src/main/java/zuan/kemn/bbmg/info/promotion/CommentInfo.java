/*
 * Holds one serializable comment: its text and publish time, plus the commenter's alias, number,
 * id and member type. It carries two separate fields, ico and userIco, each read through its own
 * getter, and no field has a setter.
 */
package zuan.kemn.bbmg.info.promotion;

import java.io.Serializable;

public class CommentInfo implements Serializable {
    String alias;
    String content;
    String ico;
    int memberType;
    long publishTime;
    String userIco;
    String userId;
    String userNo;

    public String getAlias() {
        return alias;
    }

    public String getContent() {
        return content;
    }

    public String getIco() {
        return ico;
    }

    public int getMemberType() {
        return memberType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getUserIco() {
        return userIco;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }
}
