/*
 * MvpView callbacks to show a list of TaskTimeModel entries and to report the selected time
 * position.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public interface TaskTimeView extends MvpView {
    void displayTaskTimes(List<TaskTimeModel> taskTimeModelList);

    void onTimeSelected(int timePos);
}
