/*
 * Read-only summary of a task: id, title, task number, owner ids, icon, alias and tag name.
 */
package app.info;

public class ReportTaskInfo {

    String id;
    /**
     * Only title has a default, an empty string, so it is the one field that reads non-null when
     * absent; the rest are null.
     */
    String title = "";

    String taskNo;
    String userId;
    String userNo;
    String ico;
    String alias;
    String tagName;

    public String getAlias() {
        return alias;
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

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }
}
