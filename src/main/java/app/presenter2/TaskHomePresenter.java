/*
 * Feeds a WelfareDataView from a TaskHomeModel constructed with this presenter. Load methods
 * forward to model calls: loadTaskHome to loadMenus, loadTaskMenus to loadMsgRoll,
 * loadTaskWelfareData to loadUnreadCount, loadTaskNotice to completeTask, and loadTaskWelfare to
 * loadWelfareData. Only loadTaskWelfare and loadTaskNotice need a view, for the loading indicator.
 * The show methods pass welfare data, menus, roll messages and counts to the view while it is
 * attached.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.view.WelfareDataView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MenuInfo;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareDataInfo;
import zuan.kemn.bbmg.model.task.TaskHomeModel;

public class TaskHomePresenter implements Presenter<WelfareDataView> {
    private TaskHomeModel model;
    /**
     * Public and set to null by detachView, so holders must check it before use.
     */
    public WelfareDataView view;

    public TaskHomePresenter(WelfareDataView view) {
        attach(view);

        model = new TaskHomeModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(WelfareDataView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void showWelfareData(TaskWelfareDataInfo welfareDataInfo) {
        if (view != null) {
            view.displayWelfareData(welfareDataInfo);
        }
    }

    public void showProgress(int count) {
        if (view != null) {
            view.onWelfareItemUpdated(count);
        }
    }

    public void showMenus(List<MenuInfo> menuInfo) {
        if (view != null) {
            view.displayWelfareMenus(menuInfo);
        }
    }

    public void showRollMessages(List<MsgRollInfo> taskWelfareInfos) {
        if (view != null) {
            view.displayRollMessages(taskWelfareInfos);
        }
    }

    /**
     * Signals onWelfareLoadDone to the view and changes no presenter state.
     */
    public void clearTaskHome() {
        if (view != null) {
            view.onWelfareLoadDone();
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void loadTaskHome(Map params) {
        if (model != null) {
            model.loadMenus(params);
        }
    }

    public void loadTaskMenus(Map params) {
        if (model != null) {
            model.loadMsgRoll(params);
        }
    }

    /**
     * Shows loading and then requests welfare data with no parameters; the whole call is skipped
     * if the view is gone.
     */
    public void loadTaskWelfare() {
        if (model != null && view != null) {
            view.showLoading();
            model.loadWelfareData();
        }
    }

    public void loadTaskWelfareData(Map params) {
        if (model != null) {
            model.loadUnreadCount(params);
        }
    }

    public void loadTaskNotice(Map params) {
        if (model != null && view != null) {
            view.showLoading();
            model.completeTask(params);
        }
    }
}
