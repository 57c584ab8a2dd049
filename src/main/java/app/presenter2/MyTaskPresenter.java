/*
 * Links a MyTaskView to a MyTaskModel built with this presenter. Request methods forward parameter
 * maps and page numbers to model calls, and some show the loading indicator first. Callback
 * methods pass task info, store data, counts and the empty state to the view. Nothing reaches the
 * view after detachView clears it.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.Map;

import app.presenter.MyTaskModel;
import app.view.MyTaskView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.Store;
import app.info.task.MyTaskInfo;

public class MyTaskPresenter implements Presenter<MyTaskView> {
    private MyTaskModel model;
    public MyTaskView view;

    public MyTaskPresenter(MyTaskView view) {
        attach(view);

        model = new MyTaskModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(MyTaskView view) {
        this.view = view;
    }

    public void showError(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onTaskListLoaded(MyTaskInfo taskInfo) {
        if (view != null) {
            view.displayMyTask(taskInfo);
        }
    }

    public void onStoreInfoLoaded(Store store) {
        if (view != null) {
            view.displayStore(store);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Sends the map to the model's completeTask even when no view is attached; only the loading
     * indicator depends on the view.
     */
    public void loadTasks(Map params) {
        if (model != null) {
            if (view != null) {
                view.showLoading();
            }
            model.completeTask(params);
        }
    }

    public void onTaskStatusUpdated(int count) {
        if (view != null) {
            view.onTaskCountUpdated(count);
        }
    }

    public void onTaskCompleted() {
        if (view != null) {
            view.onTasksEmpty();
        }
    }

    public void loadTaskPage(Map params, int currentPage) {
        if (model != null) {
            model.loadTaskList(params, currentPage);
        }
    }

    public void loadTaskExtra(Map params, int currentPage) {
        if (model != null) {
            model.updateTaskStatus(params, currentPage);
        }
    }

    /**
     * Wraps userId in a map under the userId key and requests store info; for userId 42 the map is
     * {userId=42}. A view is required because loading is shown first.
     */
    public void loadTaskByUser(String userId) {
        if (view != null && model != null) {
            view.showLoading();
            Map params = new HashMap();
            params.put("userId", userId);
            model.loadStoreInfo(params);
        }
    }
}
