/*
 * Connects a WelfareView to a TaskNoticeModel built with this presenter. Its four request methods
 * forward caller maps to the model without checking the view or showing loading: loadWelfareList
 * to loadMsgRoll, loadWelfareDetail to loadWelfare, claimWelfare to loadUnreadCount and
 * receiveWelfare to submitTask. The remaining methods relay welfare tasks, roll messages, a count
 * or the empty state to the view while it is attached.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.view.WelfareView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareInfo;
import zuan.kemn.bbmg.model.task.TaskNoticeModel;

public class TaskWelfarePresenter implements Presenter<WelfareView> {
    private TaskNoticeModel model;
    /**
     * Public, and nulled by detachView.
     */
    public WelfareView view;

    public TaskWelfarePresenter(WelfareView view) {
        attach(view);

        model = new TaskNoticeModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(WelfareView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void loadWelfareList(Map params) {
        if (model != null) {
            model.loadMsgRoll(params);
        }
    }

    public void loadWelfareDetail(Map params) {
        if (model != null) {
            model.loadWelfare(params);
        }
    }

    public void claimWelfare(Map params) {
        if (model != null) {
            model.loadUnreadCount(params);
        }
    }

    public void receiveWelfare(Map params) {
        if (model != null) {
            model.submitTask(params);
        }
    }

    public void showWelfareList(List<TaskWelfareInfo> taskWelfareInfos) {
        if (view != null) {
            view.displayWelfareTasks(taskWelfareInfos);
        }
    }

    public void showRollMessages(List<MsgRollInfo> msgRoll) {
        if (view != null) {
            view.displayMsgRolls(msgRoll);
        }
    }

    public void showWelfareProgress(int count) {
        if (view != null) {
            view.onWelfareCountUpdated(count);
        }
    }

    /**
     * Signals onWelfareEmpty to the view; the presenter keeps no roll messages of its own to
     * clear.
     */
    public void clearRollMessages() {
        if (view != null) {
            view.onWelfareEmpty();
        }
    }
}
