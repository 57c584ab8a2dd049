/*
 * Serves a LevelRechargeView from a ProfileModel that receives this presenter. Each load method
 * requires both view and model, shows the loading indicator, then forwards its request. The show
 * methods deliver user level, recharge info, share info or an empty recharge state. cancelRequests
 * asks the model to stop pending work whether or not a view is attached.
 */
package app.presenter2;

import java.util.Map;

import account.ProfileModel;
import app.view.LevelRechargeView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import app.info.task.ShareInfo;

public class ProfilePresenter implements Presenter<LevelRechargeView> {
    /**
     * Package-private fields. detachView nulls the view so that later results are discarded.
     */
    LevelRechargeView view;
    ProfileModel model;

    public ProfilePresenter(LevelRechargeView view) {
        attach(view);
        model = new ProfileModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(LevelRechargeView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void showUserLevel(UserLevelInfo userLevelInfo) {
        if (view != null) {
            view.displayUserLevel(userLevelInfo);
        }
    }

    public void showRecharge(AccountRechargeInfo accountRechargeInfo) {
        if (view != null) {
            view.displayRechargeInfo(accountRechargeInfo);
        }
    }

    /**
     * Tells the view to show its empty recharge state through onRechargeEmpty.
     */
    public void showDefaultState() {
        if (view != null) {
            view.onRechargeEmpty();
        }
    }

    public void showShare(ShareInfo shareInfo) {
        if (view != null) {
            view.displayShareInfo(shareInfo);
        }
    }


    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void loadUserLevel(Map params) {
        if (view != null && model != null) {
            view.showLoading();
            model.loadUserLevel(params);
        }
    }

    public void loadUserInfo(Map params) {
        if (view != null && model != null) {
            view.showLoading();
            model.loadUserInfo(params);
        }
    }

    /**
     * Unlike the load methods, this works without a view, so it can still be called after
     * detachView.
     */
    public void cancelRequests() {
        if (model != null) {
            model.cancelRequests();
        }
    }

    public void loadAccountRecharge() {
        if (view != null && model != null) {
            view.showLoading();
            model.loadAccountRecharge();
        }
    }

    public void loadShareInfo(Map params) {
        if (view != null && model != null) {
            view.showLoading();
            model.loadShareInfo(params);
        }
    }
}
