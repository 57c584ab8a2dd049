/*
 * MvpView callbacks reporting a login error message, a successful login with its exitType, or a
 * successful login described by WxLoginInfo.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;

public interface LoginView extends MvpView {
    void showLoginError(String error);

    void onLoginSuccess(LoginInfo loginInfo, int exitType);

    void onWxLoginSuccess(WxLoginInfo loginInfo);
}
