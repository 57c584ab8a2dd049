/*
 * Carries two lists of ConditionVOs, task types and device types, each returned exactly as stored.
 */
package app.info.task;

import java.util.List;

public class TaskTypeInfo{
    //类型列表
    private List<ConditionVOs>typeList,deviceTypes;
    public List<ConditionVOs> getDeviceTypes(){
        return deviceTypes;
    }
    public List<ConditionVOs> getTypeList(){
        return typeList;
    }



}
