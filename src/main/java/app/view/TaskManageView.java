/*
 * MvpView callbacks for managing tasks. The display methods show task data such as completion
 * checks, rejection info, managed tasks, dynamic records, modify counts, superior and modified
 * tasks, one-hour data and orders. The on-prefixed methods report counts, flags, indexes, refresh
 * results and status codes, several of them paired with a message string.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;

public interface TaskManageView extends MvpView {
    void displayTaskCheck(TaskCmpCheck taskCmpCheck);

    void displayRejectInfo(RejectAndExamineInfo rejectAndExamineInfo);

    void displayManagedTask(MyTaskInfo myTaskInfo);

    void displayManageHint(String message);

    void displayDynamicRecords(MangerDynamicRecordsInfo dynamicRecordsInfo);

    /**
     * Takes a separate title and message, unlike displayManageHint, which takes only a message.
     */
    void displayManageMessage(String messageTitle, String message);

    void displayModifyCount(ModifyTaskCountInfo countInfo, String result);

    void displaySuperiorTask(TaskSuperiorInfo superiorInfo);

    void displayModifiedTasks(List<ModifyTaskInfo> modifyTaskInfoList);

    void displayOneHour(OneHourInfo oneHourInfo);

    void displayOrder(OrderInfo orderInfo, int type);

    void onManageCountUpdated(int countUpdated);

    void onManageFlagChanged(boolean boardFlush, String message);

    void onManageIndexChanged(int manageIndex);

    void onManageRefreshed(int refreshed);

    void onManageResult(int manageResult, String text);

    void onManageStatus(int finalResultOk, String message);

    void onOrderStatusChanged(int countUpdated);
}
