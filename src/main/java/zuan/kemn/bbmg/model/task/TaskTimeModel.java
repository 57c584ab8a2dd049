package zuan.kemn.bbmg.model.task;

import java.io.Serializable;

/**
 * 选项：显示文字 label 和取值 value（排序、筛选、时间段、分组等的列表项）
 */
public class TaskTimeModel implements Serializable {

    private String label;
    private int value;
    /**
     * isSelected is local state and is not sent by the server.
     */
    private boolean isSelected;

    public TaskTimeModel() {
        super();
    }

    public TaskTimeModel(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
