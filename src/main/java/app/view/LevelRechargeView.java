/*
 * MvpView callbacks to show UserLevelInfo, ShareInfo and AccountRechargeInfo, plus a separate
 * onRechargeEmpty signal that carries no data.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import app.info.task.ShareInfo;

public interface LevelRechargeView extends MvpView {
    void displayUserLevel(UserLevelInfo userLevelInfo);

    void displayShareInfo(ShareInfo shareInfo);

    void displayRechargeInfo(AccountRechargeInfo accountRechargeInfo);

    void onRechargeEmpty();
}
