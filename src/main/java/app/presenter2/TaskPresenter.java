/*
 * Binds a TaskTypeView to a TaskDetailModel that is given this presenter at construction, routing
 * many task requests to the model and many task results back to the view. Requests either pass
 * caller maps and ids through or build their own map, as loadTaskTitles does. Some show loading
 * first, and some need a view for that. Result methods cover task types, per-day time slots,
 * details, user info, ids, status, step index, counts, hint text and a withdraw navigation, each
 * ignored after detachView.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.TaskTypeView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskTypeInfo;
import zuan.kemn.bbmg.model.task.TaskDetailModel;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class TaskPresenter implements Presenter<TaskTypeView> {
    private TaskDetailModel model;
    public TaskTypeView view;

    public TaskPresenter(TaskTypeView view) {
        attachView(view);

        this.model = new TaskDetailModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Named attachView rather than attach; the constructor calls it before the model exists.
     */
    public void attachView(TaskTypeView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void showTaskType(TaskTypeInfo typeInfo) {
        if (view != null) {
            view.displayTaskType(typeInfo);
        }
    }

    /**
     * Forwards type and the slot list unchanged to displayTimeSlotsForDay.
     */
    public void showTaskTimes(int type, List<TaskTimeModel> taskTimeInfoList) {
        if (view != null) {
            view.displayTimeSlotsForDay(type, taskTimeInfoList);
        }
    }

    public void showTaskDetail(TaskDetailInfo detailInfo) {
        if (view != null) {
            view.displayTaskDetail(detailInfo);
        }
    }

    public void showUserInfo(UserInfo userInfo) {
        if (view != null) {
            view.displayUser(userInfo);
        }
    }

    public void showTaskId(Long taskId) {
        if (view != null) {
            view.displayTaskId(taskId);
        }
    }

    public void showTaskTimeList(List<TaskTimeModel> taskTimeModels, int index) {
        if (view != null) {
            view.displayTimeSlots(taskTimeModels, index);
        }
    }

    public void showTaskStatus(int status, String detail) {
        if (null != view) {
            view.onTaskStatusChanged(status, detail);
        }
    }

    public void showTaskStep(int status) {
        if (view != null) {
            view.onTaskIndexChanged(status);
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void loadTaskTimes() {
        if (model != null) {
            model.loadMemberInfo();
        }
    }

    public void loadTaskItems() {
        if (model != null) {
            model.loadTaskCount();
        }
    }

    /**
     * Sends the request even without a view; only the loading indicator needs one. taskId goes to
     * loadTaskTimesById as given.
     */
    public void loadTaskDetail(int taskId) {
        if (model != null) {
            if (view != null) {
                view.showLoading();
            }
            model.loadTaskTimesById(taskId);
        }
    }

    public void loadTaskSummary() {
        if (model != null) {
            model.loadTaskTypes();
        }
    }

    /**
     * Shows loading when a view exists, then passes the map and taskId to the model's loadTaskId.
     */
    public void loadTaskReward(Map params, int taskId) {
        if (model != null) {
            if (view != null) {
                view.showLoading();
            }
            model.loadTaskId(params, taskId);
        }
    }

    public void loadTaskAward(Map params) {
        if (model != null) {
            model.loadReward(params);
        }
    }

    public void showTaskCountValue(int countValue) {
        if (view != null) {
            view.onTaskTypeCountUpdated(countValue);
        }
    }

    public void showTaskTitle(String taskTitle) {
        if (view != null) {
            view.displayTaskHint(taskTitle);
        }
    }

    /**
     * Builds its own map with name set to task.title.index and asks the model for that string. The
     * view does not need to be attached.
     */
    public void loadTaskTitles() {
        Map param = new HashMap();
        param.put("name", "task.title.index");
        if (model != null) {
            model.loadTaskString(param);
        }
    }

    public void loadTaskPageWithCount(Map params, int currentPage) {
        if (view != null && model != null) {
            view.showLoading();
            model.loadTaskTimeList(params, currentPage);
        }
    }

    /**
     * Adds version=3 to the caller's map before sending, so the caller's own map is changed too;
     * for example {page=1} becomes {page=1, version=3}. The map must accept put, or the call
     * throws.
     */
    public void loadTaskListV3(Map params2) {
        if (view != null && model != null) {
            view.showLoading();
            params2.put("version", 3);
            model.loadTaskDetail(params2);
        }
    }

    public void loadTaskCategories() {
        if (model != null) {
            model.loadSignState();
        }
    }

    public void showWithdraw() {
        if (view != null) {
            view.goWithdrawMoney();
        }
    }
}
