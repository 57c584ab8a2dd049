/*
 * Holds a share entry for a task: amounts and commission, the ids, the main and share URLs, the
 * share number, a password, and display strings for tag, type, alias and icon.
 */
package app.info.task;

public class TaskShareInfo {
    /**
     * Primitive longs, so all three amounts read 0 when unassigned.
     */
    long amount,commission,shareAmount;
    String   id,mainUrl,shareNo,shareUrl,taskId,title,userId,pwd;
    /**
     * These four default to "" while the strings above default to null. getTagName, getTypeName,
     * getAlias and getIco therefore return non-null values unless a null is assigned directly.
     */
    String   tagName="",typeName="",alias="",ico="";


    public String getAlias() {
        return alias;
    }

    public long getAmount() {
        return amount;
    }

    public long getCommission() {
        return commission;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public long getShareAmount() {
        return shareAmount;
    }

    public String getShareNo() {
        return shareNo;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

}
