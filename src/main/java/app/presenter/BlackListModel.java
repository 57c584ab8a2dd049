/*
 * Loads the black list for BlackListPresenter. loadBlackList signs the caller's map with a fresh
 * request id and the black-list path, runs the query on the io scheduler and reports on the main
 * thread. Each callback hides loading. A server error also shows its message, and a result hands
 * the BlackInfo data to onBlackInfoLoaded.
 */
package app.presenter;

import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.BlackInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 黑户名单 (/user/blackList)
 */
public class BlackListModel extends PresenterHolder<app.presenter2.BlackListPresenter> {
    public BlackListModel(app.presenter2.BlackListPresenter presenter) {
        super(presenter);
    }

    public void loadBlackList(Map map) {
        String requestId = AppUtils.buildRequestId();
        // The map and this request id must be the ones passed to queryUserBlackList below, or the
        // signature no longer matches what is sent.
        String sign = AppUtils.signRequest(map, ApiPaths.userBlackListPath, requestId);
        RetrofitClient.getService().queryUserBlackList(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<BlackInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate<BlackInfo> blackInfoResponseTemplate) {
                presenter.hideLoading();
                presenter.onBlackInfoLoaded(blackInfoResponseTemplate.getData());
            }
        });
    }
}
