/*
 * Sends two signed account requests for a BillPresenter: one to the cancel endpoint and one
 * fetching new bills. Each method makes a fresh request id, signs the caller's map with it against
 * the endpoint's path, and sends the signature, id and map to the matching service method.
 * Requests are subscribed on the IO scheduler and callbacks run on the main thread. Errors hide
 * loading and show the message, while network errors let the base observer act before loading is
 * hidden.
 */
package app.presenter;

import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.UserTansDetailInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserTransModel extends PresenterHolder<app.presenter2.BillPresenter> {
    public UserTransModel(app.presenter2.BillPresenter presenter) {
        super(presenter);
    }

    /**
     * Calls the cancel endpoint with the given map and reports any non-null response as
     * onCancelSuccess.
     */
    public void loadTransferRecords(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.accoutCancelPath, requestId);
        // The raw ResponseTemplate type is enough here, since only the template's presence is
        // checked and its data is never read.
        RetrofitClient.getService().cancelAccount(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                // The error message goes to the view through showMessage, not a separate error
                // callback.
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                // Loading is hidden before the outcome is reported, and every error path hides it
                // as well.
                presenter.hideLoading();
                if (responseTemplate != null) {
                    // A null template skips onCancelSuccess, so the view ends with loading hidden
                    // and no outcome reported.
                    presenter.onCancelSuccess();
                }
            }
        });
    }

    /**
     * Fetches bills for the map's query. Only a null response is skipped; null data is still
     * passed on.
     */
    public void loadUserTransDetail(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.accoutNewBillsPath, requestId);
        // Signed with the accoutNewBills path paired with getNewBills, and the request id signed
        // is the one sent.
        RetrofitClient.getService().getNewBills(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<UserTansDetailInfo>>() {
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
            public void onNext(ResponseTemplate<UserTansDetailInfo> detailInfoResponseTemplate) {
                presenter.hideLoading();
                if (detailInfoResponseTemplate != null) {
                    presenter.onTransDetail(detailInfoResponseTemplate.getData());
                }
            }
        });
    }
}
