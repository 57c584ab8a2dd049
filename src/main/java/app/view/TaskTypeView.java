/*
 * MvpView callbacks to show task details, hints, a task id, the task type, user info and time
 * slots, plus notifications for count, index and status changes and a request to go to withdrawal.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskTypeInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public interface TaskTypeView extends MvpView {
    void displayTaskDetail(TaskDetailInfo taskDetailInfo);

    void displayTaskHint(String content);

    void displayTaskId(Long taskId);

    void displayTaskType(TaskTypeInfo taskTypeInfo);

    void displayUser(UserInfo userInfo);

    /**
     * displayTimeSlotsForDay and displayTimeSlots take the same two values in opposite order.
     */
    void displayTimeSlotsForDay(int day, List<TaskTimeModel> taskTimeModelList);

    void displayTimeSlots(List<TaskTimeModel> taskTimeModelList, int day);

    void onTaskTypeCountUpdated(int countUpdated);

    void goWithdrawMoney();

    void onTaskIndexChanged(int taskIndex);

    void onTaskStatusChanged(int taskStatus, String message);
}
