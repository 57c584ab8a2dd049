package app.info.task;

/**
 * One task group of the task hall (/task/view/queryGroups): the tab label and the group value.
 */
public class GroupNames {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
