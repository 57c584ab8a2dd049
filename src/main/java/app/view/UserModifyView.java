/*
 * MvpView callbacks to show a typed modify result and AccountDetailInfo, report an updated count,
 * report an int status and text for a type, and signal that modifying finished.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;

public interface UserModifyView extends MvpView {

    void displayModifyResult(UserModifyBean userModifyBean, int type);

    void displayAccountDetail(AccountDetailInfo accountDetailInfo);

    void onModifyCountUpdated(int countUpdated);

    void onModifyResult(int status, String result, int type);

    void onModifyFinished();
}
