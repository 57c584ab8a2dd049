/*
 * Describes one pending amount tied to a task: amount, expiry time, icon, id, tag, task number,
 * title and type name, all read through getters only.
 */
package zuan.kemn.bbmg.info.me;

public class OnWayMoneyInfo {
    int amout  ;
    /**
     * A primitive long, so an expiry that was never set reads as 0 rather than null.
     */
    long expiredTime ;
    String ico ;
    String id ;
    String tagName ;
    String taskNo ;
    String title ;
    String typeName ;

    public int getAmout() {
        return amout;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }
}
