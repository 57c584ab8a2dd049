/*
 * Drives a LoginView from a LoginModel. loginWithWx starts a request, and the other methods
 * deliver its outcomes to the view: success with LoginInfo and a login count, WxLoginInfo,
 * messages or errors. Each view call is guarded, so results arriving after detachView are dropped.
 */
package app.presenter2;

import java.util.HashMap;

import app.presenter.LoginModel;
import app.view.LoginView;
import zuan.kemn.bbmg.base.Presenter;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;

public class LoginPresenter implements Presenter<LoginView> {
    private LoginModel model;
    private LoginView view;

    public LoginPresenter(LoginView view) {
        attach(view);
        model = new LoginModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(LoginView view) {
        this.view = view;
    }

    public void onLoginSuccess(LoginInfo loginInfo, int loginCount) {
        if (view != null) {
            view.onLoginSuccess(loginInfo, loginCount);
        }
    }

    public void onWxLoginInfo(WxLoginInfo wxLoginInfo) {
        if (view != null) {
            view.onWxLoginSuccess(wxLoginInfo);
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void showError(String errMsg) {
        if (view != null) {
            view.showLoginError(errMsg);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Shows the loading indicator before calling the model, so the view is busy while the request
     * runs. With no view attached, the login is not started at all.
     */
    public void loginWithWx(HashMap<String, Object> params) {
        if (view != null && model != null) {
            view.showLoading();
            model.login(params);
        }
    }
}
