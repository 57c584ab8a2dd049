package app.info.task;

public class BidCurrentVoInfo {


    /**
     * amout : long
     * id : string
     * indexNo : int
     * lastTime : long
     * tagName : string
     * taskId : string
     * title : string
     * typeIco : string
     * typeName : string
     * userIco : string
     * userId : string
     */

    long amout;
    /**
     * id and taskId are separate strings; id is this entry, and taskId is kept alongside it.
     */
    String id;
    int indexNo;
    long lastTime;
    String tagName;
    String taskId;
    String title;
    String typeIco;
    String typeName;
    /**
     * All fields are package-private with getters only, so instances are read-only through this
     * class.
     */
    String userIco;
    String userId;

    public long getAmout() {
        return amout;
    }

    public String getId() {
        return id;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public long getLastTime() {
        return lastTime;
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

    public String getTypeIco() {
        return typeIco;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserIco() {
        return userIco;
    }

    public String getUserId() {
        return userId;
    }
}
