/*
 * MvpView callbacks for a task's details, ZbInfoBean data, comments, records and a grab-success
 * message, along with notifications for task updates, status changes, finished actions, action
 * results and an error tied to a task id.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.ZbInfoBean;
import app.info.task.GrabSuccess;
import app.info.task.RecordInfo;
import app.info.task.TaskCommentInfo;
import app.info.task.TaskDetailInfo;

public interface TaskDetailView extends MvpView {
    void displayZbInfo(ZbInfoBean zbInfoBean);

    void displayTaskDetail(TaskDetailInfo taskDetailInfo);

    void onTaskUpdated(int taskType, String taskId);

    void onTaskActionDone();

    void onTaskStatusUpdated(int taskStatus);

    void displayComments(List<TaskCommentInfo> taskCommentInfoList);

    void displayRecords(List<RecordInfo> recordInfoList);

    void showTaskError(String taskId);

    void displayGrabSuccess(String content, GrabSuccess grabSuccess);

    void onTaskActionResult(int status, String result);
}
