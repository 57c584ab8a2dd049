package app.info.task;

/**
 * One foreman level offered on the batch application page: its name and a remark whose text
 * between two "$" marks is highlighted.
 */
public class ApplyBagInfo {
    private String name;
    private String remarker;

    public String getName() {
        return name;
    }

    public String getRemarker() {
        return remarker;
    }
}
