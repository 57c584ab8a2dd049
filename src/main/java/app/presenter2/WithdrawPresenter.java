/*
 * Sends the withdrawal screens' requests to AccountModel and hands back the rule, the balance, the
 * amount options and the outcomes to the attached view. The request names differ from the model's:
 * bindWechat calls claimReward, transferToTaskCoin calls submitTaskAction, withdraw calls
 * loadNotice and getMoneyList calls loadTaskTimes. None of the request methods shows a loading
 * indicator itself. The view may be null after detachView, so every callback checks it.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.presenter.AccountModel;
import app.view.TaskAccountView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.AccountRuleInfo;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

/**
 * Presenter for the withdrawal screens, backed by AccountModel. A withdrawal
 * reaches the view as onRefreshComplete, a bound WeChat as onRequestDone and a transfer to task
 * coins as showEmptyState.
 */
public class WithdrawPresenter implements Presenter<TaskAccountView> {
    private AccountModel model;
    private TaskAccountView view;

    /**
     * The view is attached before the model is created.
     */
    public WithdrawPresenter(TaskAccountView view) {
        attach(view);
        model = new AccountModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(TaskAccountView view) {
        this.view = view;
    }

    /** 提现规则 */
    public void loadAccountRule(Map map) {
        if (model != null) {
            model.loadAccountRule(map);
        }
    }

    /** 账户余额 */
    public void loadAccountDetail(Map map) {
        if (model != null) {
            model.loadAccountDetail(map);
        }
    }

    /** 提现金额选项 */
    public void getMoneyList() {
        // The only request here that takes no parameters.
        if (model != null) {
            model.loadTaskTimes();
        }
    }

    public void bindWechat(Map map) {
        if (model != null) {
            model.claimReward(map);
        }
    }

    public void transferToTaskCoin(Map map) {
        if (model != null) {
            model.submitTaskAction(map);
        }
    }

    public void withdraw(Map map) {
        if (model != null) {
            model.loadNotice(map);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onAccountDetail(AccountDetailInfo info) {
        if (view != null) {
            view.displayAccountDetail(info);
        }
    }

    public void onAccountRule(AccountRuleInfo info) {
        if (view != null) {
            view.displayAccountRule(info);
        }
    }

    /**
     * Amount options arrive as TaskTimeModel items and go to the view as they are.
     */
    public void onTaskTimes(List<TaskTimeModel> list) {
        if (view != null) {
            view.displayTaskTimes(list);
        }
    }

    public void onWithdrawSuccess() {
        if (view != null) {
            view.onRefreshComplete();
        }
    }

    public void onBindSuccess() {
        if (view != null) {
            view.onRequestDone();
        }
    }

    public void onTransferSuccess() {
        if (view != null) {
            view.showEmptyState();
        }
    }
}
