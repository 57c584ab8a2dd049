/*
 * Describes one filter option: its label and name, its condition list, and the values currently
 * selected.
 */
package app.info.task;

import java.util.ArrayList;
import java.util.List;

public class TaskFilter {
    private List<ConditionVOs> conditionVOs;

    public List<ConditionVOs> getConditionVOs() {
        return conditionVOs;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getSelList() {
        return selList;
    }

    private String label;
    private String name;
    /**
     * Starts as an empty list, so getSelList is non-null until setSelList passes null. The getter
     * returns this list itself, so callers can add selections in place.
     */
    private ArrayList<String> selList=new ArrayList<>();
    public void setSelList(ArrayList<String> selList) {
        this.selList = selList;
    }

}
