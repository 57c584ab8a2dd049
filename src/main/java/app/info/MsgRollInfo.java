/*
 * Read-only entry holding ids, a remark, an amount, an icon, an alias, a task and a type. Fields
 * are private with no setters or constructor, so only reflection, such as a JSON deserializer, can
 * fill them.
 */
package app.info;

public class MsgRollInfo {

    private String id;
    private String remarker;
    private String bizId;
    /**
     * Held as a long, so only whole values are carried.
     */
    private long amout;
    private String ico;
    private String alias;
    private String taskId;
    private int typeId;
    private String title;

    public String getAlias() {
        return alias;
    }

    public long getAmout() {
        return amout;
    }

    public String getBizId() {
        return bizId;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }
}
