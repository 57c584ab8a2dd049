package app.info;

/**
 * One project type (filter or tab) of the partner projects list: label, value and id.
 */
public class ProjectTypeBean {
    private String id;
    private String label;
    private int value;

    public ProjectTypeBean(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
