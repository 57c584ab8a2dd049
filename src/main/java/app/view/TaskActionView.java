/*
 * MvpView callbacks to show TaskDetailInfo and to report a submitted task's id and status.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import app.info.task.TaskDetailInfo;

public interface TaskActionView extends MvpView {
    void displayTaskDetail(TaskDetailInfo taskDetailInfo);

    void onTaskSubmitted(String taskId, int taskStatus);
}
