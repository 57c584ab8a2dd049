/*
 * Carries a task's id, tag name, number, title and type name. It has getters only, so the values
 * come from direct field assignment.
 */
package app.info.task;

public class TaskInfo {
    String id, tagName, taskNo, title,typeName;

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
