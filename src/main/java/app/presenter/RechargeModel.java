/*
 * Sends the recharge screen's network requests and hands the results to the RechargePresenter.
 * Each request makes a fresh request id and signs the parameter map with that id and the endpoint
 * path. It runs on the io scheduler and calls back on the Android main thread. The payment path is
 * chained: createPayOrder returns a serial number and an encoded pay string, checkPayStatus
 * exchanges the serial number for a key, and decryptAndShow decodes and decrypts the pay string
 * before handing it on. hideLoading is called on each error callback of that chain and on each
 * success that ends it.
 */
package app.presenter;

import android.text.TextUtils;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.PayOrderInfo;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import app.info.task.AccountInfo;
import zuan.kemn.bbmg.util.AesCrypto;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeModel extends PresenterHolder<app.presenter2.RechargePresenter> {
    public RechargeModel(app.presenter2.RechargePresenter presenter) {
        super(presenter);
    }

    /**
     * Receives the key from checkPayStatus; an empty or null skey shows the failure message
     * instead of decrypting. Otherwise payString is Base64-decoded to bytes, which go with skey to
     * AesCrypto.decryptToString, and the resulting string goes to presenter.onPayString.
     */
    public void decryptAndShow(String skey, String payString) {
        if (TextUtils.isEmpty(skey)) {
            presenter.showMessage("充值失败，请重试");
            return;
        }
        byte[] key = Base64.decode(payString, Base64.DEFAULT);
        String objecString = AesCrypto.decryptToString(key, skey);
        presenter.onPayString(objecString);
    }

    /**
     * Requests the account type for the given code, sent under the key "code"; only the response
     * data reaches the presenter, and onError does nothing.
     */
    public void loadAccountInfo(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", i);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.accoutAccoutTypePath, requestId);
        RetrofitClient.getService().getAccountType(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<AccountInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<AccountInfo> t) {
                presenter.onAccountInfo(t.getData());
            }
        });
    }

    /**
     * The caller's map is signed and sent as given.
     */
    public void createPayOrder(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.accoutChargeSeretPath, requestId);
        RetrofitClient.getService().getChargeSecret(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<PayOrderInfo>>() {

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
            public void onNext(ResponseTemplate<PayOrderInfo> payOrderInfoResponseTemplate) {
                // Only a response with data and a non-empty pay string goes on to checkPayStatus,
                // which then hides the loading indicator itself; anything else just hides it and
                // shows no message.
                if (payOrderInfoResponseTemplate != null && payOrderInfoResponseTemplate.getData() != null && !TextUtils.isEmpty(payOrderInfoResponseTemplate.getData().getPayString())) {
                    checkPayStatus(payOrderInfoResponseTemplate.getData().getSerNo(), payOrderInfoResponseTemplate.getData().getPayString());
                } else {
                    presenter.hideLoading();
                }
            }
        });
    }

    public void loadCoupons() {
        String requestId = AppUtils.buildRequestId();
        // There are no parameters, so a null map is signed and only the sign and request id are
        // sent.
        String sign = AppUtils.signRequest(null, ApiPaths.accoutCouponChargeListPath, requestId);
        RetrofitClient.getService().getChargeCoupons(sign, requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<RechargeCouponInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplateList<RechargeCouponInfo> list) {
                presenter.onCoupons(list.getData());
            }
        });
    }

    /**
     * Looks up the key for the order serial number; payString is carried in the closure to
     * decryptAndShow.
     */
    public void checkPayStatus(String serNo, String payString) {
        Map<String, Object> map = new HashMap<>();
        map.put("serNo", serNo);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.accoutGetPayKeyPath, requestId);
        RetrofitClient.getService().getPayKey(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<String>>() {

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
            public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                // Loading is hidden before the null check, so it is hidden even for a null
                // response. A response with empty data still reaches decryptAndShow, which turns
                // it into the failure message.
                presenter.hideLoading();
                if (null != stringResponseTemplate) {
                    decryptAndShow(stringResponseTemplate.getData(), payString);
                }

            }
        });
    }

}
