/*
 * One selectable condition or task-type option. The fields id, name, minCount, checked, createTime
 * and minAmout are read-only. label and value come from the two-argument constructor, while
 * isSelected and groupCode are set by callers. getLabel and getValue fall back to name and id, so
 * an object from either constructor yields a label and a value.
 */
package app.info.task;

import android.text.TextUtils;

public class ConditionVOs {
    /**
     * id : string
     * name : string
     * minCount : string
     * checked : string
     * createTime : string
     * minAmout : long
     */

    private String id;
    private String name;
    private String minCount;
    private String checked;
    private String createTime;
    private Long minAmout;
    private String label;
    private String value;
    private boolean isSelected;
    private String groupCode;          // 自定义
    /**
     * Leaves label and value null, so getLabel and getValue return name and id.
     */
    public ConditionVOs() {
        super();
    }
    public ConditionVOs(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getMinCount() {
        return minCount;
    }

    public String getChecked() {
        return checked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getMinAmout() {
        return minAmout;
    }

    public String getLabel() {
        // TextUtils.isEmpty treats null and "" alike, so label "" with name "Video" returns
        // "Video"; if both are empty, name is returned as it is, possibly null.
        if (TextUtils.isEmpty(label)){
            return name;
        }
        return label;
    }

    public String getValue() {
        // Same fallback as getLabel: a null value with id "3" returns "3".
        if (TextUtils.isEmpty(value)){
            return id;
        }
        return value;
    }
}
