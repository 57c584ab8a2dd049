/*
 * MvpView callbacks to show task times, AccountRuleInfo and AccountDetailInfo, plus three signals
 * without data: refresh complete, request done and empty state.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.AccountRuleInfo;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public interface TaskAccountView extends MvpView {
    void displayTaskTimes(List<TaskTimeModel> taskTimes);

    void displayAccountRule(AccountRuleInfo info);

    void displayAccountDetail(AccountDetailInfo info);

    void onRefreshComplete();

    void onRequestDone();

    void showEmptyState();
}
