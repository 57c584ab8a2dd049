/*
 * Carries a task summary: amount, id, tag name, title and type fields. Only id and title can be
 * set through methods.
 */
package app.info.task;

public class SuperTaskInfo {
    /**
     * The package-private fields without setters keep their defaults, 0 or null, unless code in
     * this package assigns them.
     */
    long amount;
    String id;
    String tagName;
    String title;
    String typeIcon;
    String typeName;


    public long getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
