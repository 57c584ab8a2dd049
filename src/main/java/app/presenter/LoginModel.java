/*
 * Sends a login request built by ApiRequests.login from the caller's map and reports the outcome
 * to a LoginPresenter on the Android main thread. A successful response with data calls
 * onLoginSuccess with that data and the template's black value. A 401 error whose cause is an
 * ApiException is handled as the WeChat case: its data is parsed as JSON into WxLoginInfo and
 * passed to onWxLoginInfo. All other errors go to showError.
 */
package app.presenter;

import java.util.HashMap;

import zuan.kemn.bbmg.api.ApiException;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;

public class LoginModel extends PresenterHolder<app.presenter2.LoginPresenter> {

    /**
     * Java runs field initializers after the super constructor returns, so this copies whatever
     * presenter holds at that moment. Later changes to presenter are not reflected here.
     */
    public app.presenter2.LoginPresenter loginView = presenter;

    public LoginModel(app.presenter2.LoginPresenter presenter) {
        super(presenter);
    }

    public void login(HashMap<String, Object> map) {

        ApiRequests.login(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<LoginInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        // 401 carries the WeChat login info in the error data
                        if (ex.code == 401 && (ex.getCause() instanceof ApiException)) {
                            Object obj = ((ApiException) ex.getCause()).getData();
                            // If the 401 carries no data, nothing is reported beyond hiding the
                            // loader.
                            if (obj != null) {
                                // The data object is turned into text with toString() and that
                                // text is parsed by Gson, so it has to be JSON that fits
                                // WxLoginInfo's fields.
                                String dataStr = obj.toString();

                                Gson serializer = new Gson();
                                WxLoginInfo info = serializer.fromJson(dataStr, WxLoginInfo.class);
                                presenter.onWxLoginInfo(info);
                            }
                        } else {
                            presenter.showError(ex.message);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<LoginInfo> loginInfoResponseTemplate) {
                        presenter.hideLoading();
                        if (loginInfoResponseTemplate != null && loginInfoResponseTemplate.getData() != null) {
                            presenter.onLoginSuccess(loginInfoResponseTemplate.getData(), loginInfoResponseTemplate.getBlack());
                        } else {
                            presenter.showError("解析出错，请重试");
                        }

                    }
                });
    }
}
