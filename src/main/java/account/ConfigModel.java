/*
 * Sends the caller's map to the bind-invite-code endpoint and reports the outcome to
 * ConfigPresenter. saveConfig builds one request id, signs the map with that id and the endpoint
 * path, and passes the signature, id and map to the service. The call runs on the io scheduler and
 * its callbacks run on the main thread. Every callback dismisses the dialog first. A server error
 * also shows its message, and success calls showConfigResult without reading the body.
 */
package account;

import java.util.Map;

import app.presenter2.ConfigPresenter;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定邀请码 (/user/bindInviteCode) for ConfigPresenter.
 */
public class ConfigModel extends PresenterHolder<ConfigPresenter> {
    public ConfigModel(ConfigPresenter presenter) {
        super(presenter);
    }

    public void saveConfig(Map<String, String> map) {
        String requestId = AppUtils.buildRequestId();
        // The same requestId goes into the signature and the call, so the map must not change
        // after this line.
        String sign = AppUtils.signRequest(map, ApiPaths.userBindInviteCodePath, requestId);
        RetrofitClient.getService().bindInviteCode(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.dismissDialog();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                presenter.dismissDialog();
                presenter.showConfigResult();
            }
        });
    }
}
