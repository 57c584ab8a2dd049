/*
 * Runs the membership requests for ProfilePresenter, each signed with a fresh request id and the
 * path of the endpoint it calls. Requests run on the io scheduler and report on the main thread,
 * where every callback dismisses the dialog before updating the view. The two order methods share
 * charge, which keeps the subscription of the latest order in a field so that cancelRequests can
 * dispose it. The plan and trial calls keep no subscription and cannot be cancelled through this
 * class.
 */
package account;

import java.util.Map;

import app.presenter2.ProfilePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Membership requests for ProfilePresenter: the member plans (/user/level/newConfig), the trial
 * member after a share (/user/level/applyTy) and the member orders (/accout/memberCharge,
 * /accout/submemberCharge).
 */
public class ProfileModel extends PresenterHolder<ProfilePresenter> {
    /** The pending member order; cancelRequests disposes it. */
    private Disposable disposable;

    public ProfileModel(ProfilePresenter presenter) {
        super(presenter);
    }

    /** 会员配置 */
    public void loadAccountRecharge() {
        String requestId = AppUtils.buildRequestId();
        // The plan list takes no parameters, so null is signed in place of a map.
        String sign = AppUtils.signRequest(null, ApiPaths.userLevelNewConfigPath, requestId);
        RetrofitClient.getService().getLevelMemberInfo(sign, requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<UserLevelInfo>>() {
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
            public void onNext(ResponseTemplate<UserLevelInfo> userLevelInfoResponseTemplate) {
                presenter.dismissDialog();
                presenter.showUserLevel(userLevelInfoResponseTemplate.getData());
            }
        });
    }

    /** 分享后申请体验会员 */
    public void loadUserLevel(Map params) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.userLevelApplyTyPath, requestId);
        RetrofitClient.getService().applyLevelTy(sign, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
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
            public void onNext(ResponseTemplate<Boolean> booleanResponseTemplate) {
                presenter.dismissDialog();
                // The Boolean in the response is not read; any delivered response leads to
                // showDefaultState.
                presenter.showDefaultState();
            }
        });
    }

    /** 发单会员下单 */
    public void loadUserInfo(Map params) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.accoutMemberChargePath, requestId);
        // The two order methods differ only in the signed path and the service method; the
        // response handling is shared in charge.
        charge(RetrofitClient.getService().memberCharge(sign, requestId, params));
    }

    /** 接单会员下单 */
    public void loadShareInfo(Map params) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.accoutSubmemberChargePath, requestId);
        charge(RetrofitClient.getService().appMemberCharge(sign, requestId, params));
    }

    /**
     * Subscribes to either order request and hands its AccountRechargeInfo data to showRecharge.
     */
    private void charge(Observable<ResponseTemplate<AccountRechargeInfo>> observable) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<AccountRechargeInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Only the latest order is kept: a second order placed before the first ends
                // overwrites this field, and cancelRequests then disposes only the second.
                disposable = d;
            }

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
            public void onNext(ResponseTemplate<AccountRechargeInfo> accountRechargeInfoResponseTemplate) {
                presenter.dismissDialog();
                // The data is passed on as it is, even when it is null.
                presenter.showRecharge(accountRechargeInfoResponseTemplate.getData());
            }
        });
    }

    public void cancelRequests() {
        // Does nothing when no order has been placed yet or the latest one is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
