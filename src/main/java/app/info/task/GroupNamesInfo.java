/*
 * Pairs a list of GroupNames with a list of ConditionVOs task types; the setters store the given
 * list reference, so later changes to that list show through the getters.
 */
package app.info.task;

import java.util.List;

public class GroupNamesInfo {

    /**
     * groupList : [{}]
     * taskTypes : [{}]
     */

    private List<GroupNames> groupList;
    private List<ConditionVOs> taskTypes;

    public List<ConditionVOs> getTaskTypes() {
        return taskTypes;
    }

    public List<GroupNames> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupNames> groupList) {
        this.groupList = groupList;
    }
    public void setTaskTypes(List<ConditionVOs> taskTypes) {
        this.taskTypes = taskTypes;
    }
}
