/*
 * Describes one task entry: ids, a task number, a title, a type name and icon, a user icon, a
 * boxed amount, and int counts and status. typeName is the only field with a setter. Every other
 * field is private with no setter, so only reflection or code inside this class can fill it.
 */
package zuan.kemn.bbmg.info.me;

public class Collection {


    private String typeName;
    private Long amount;
    private int remainderCount;
    private String typeIcon;
    private int taskStatus;
    private int totalAcount;
    private String id;
    private String taskNo;
    private int typeId;
    private String userIco;
    private String title;

    /**
     * amount is boxed, so this returns null when no amount was set.
     */
    public Long getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public int getRemainderCount() {
        return remainderCount;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalAcount() {
        return totalAcount;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserIco() {
        return userIco;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
