/*
 * Sends the wallet screen's requests and hands each result to the matching WithdrawPresenter
 * callback. Every method builds one request id, signs with it, then runs the call on the io
 * scheduler and delivers callbacks on the main thread, whatever the order of subscribeOn and
 * observeOn in the chain. Each callback hides loading first, and server errors also show the
 * message. The class keeps no fields, so calls may overlap and each one reports on its own.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.AccountRuleInfo;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Account, transfer, binding, withdraw-rule and task-time calls. Each one signs its map with the
 * path it calls and reports to the WithdrawPresenter view.
 */
public class AccountModel extends PresenterHolder<app.presenter2.WithdrawPresenter> {
    /**
     * The presenter passed here is the one every callback below reports to.
     */
    public AccountModel(app.presenter2.WithdrawPresenter presenter) {
        super(presenter);
    }

    /**
     * The caller's map is signed and sent unchanged.
     */
    public void loadAccountDetail(Map map) {
        String requestId = AppUtils.buildRequestId();
        // The id goes into both the signature and the request, so a second buildRequestId call for
        // either would make them disagree.
        String sign = AppUtils.signRequest(map, ApiPaths.accoutDetailPath, requestId);
        RetrofitClient.getService().getAccountDetail(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<AccountDetailInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Every callback here starts with hideLoading, so the indicator is dropped on
                // success, server error and network error alike.
                presenter.hideLoading();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                // super runs first, then loading is hidden; what super does is defined in
                // NetworkObserver.
                super.onNetWorkError();
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate<AccountDetailInfo> accountDetailInfoResponseTemplate) {
                presenter.hideLoading();
                // Only a null response is filtered out; null data is still passed to the view.
                if (accountDetailInfoResponseTemplate != null) {
                    presenter.onAccountDetail(accountDetailInfoResponseTemplate.getData());
                }
            }
        });
    }

    public void submitTaskAction(Map map) {
        String requestId = AppUtils.buildRequestId();
        // The method signs with the transfer path and calls transfer, and the map is sent exactly
        // as it was signed.
        String sign = AppUtils.signRequest(map, ApiPaths.accoutTransferPath, requestId);
        RetrofitClient.getService().transfer(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                // The message field is passed to showMessage as given.
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                presenter.hideLoading();
                if (objectResponseTemplate != null) {
                    // Success is reported for any non-null response; its body is not read.
                    presenter.onTransferSuccess();
                }
            }
        });
    }

    /**
     * Signs against the bind-user path and reports onBindSuccess for any non-null response.
     */
    public void claimReward(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.userBindUserPath, requestId);
        RetrofitClient.getService().bindUser(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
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
            public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                presenter.hideLoading();
                // A null response hides loading but reports nothing.
                if (objectResponseTemplate != null) {
                    presenter.onBindSuccess();
                }
            }
        });
    }

    public void loadAccountRule(Map map) {
        String requestId = AppUtils.buildRequestId();
        // The withdraw rule comes from the withdraw-detail endpoint, signed with that path.
        String sign = AppUtils.signRequest(map, ApiPaths.accoutWithdrawDetailPath, requestId);
        RetrofitClient.getService().getWithdrawDetail(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<AccountRuleInfo>>() {
            // On this call onNetWorkError hides loading without calling super.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate<AccountRuleInfo> accountRuleInfoResponseTemplate) {
                presenter.hideLoading();
                // Both the response and its data must be non-null before the view is updated.
                if (null != accountRuleInfoResponseTemplate && accountRuleInfoResponseTemplate.getData() != null) {
                    presenter.onAccountRule(accountRuleInfoResponseTemplate.getData());
                }
            }
        });
    }

    public void loadTaskTimes() {
        // The map is built here, so callers pass nothing, and the id is put as an Integer, not a
        // String.
        Map<String, Object> map = new HashMap<>();
        // The id is fixed. The view receives whatever list the server returns for it.
        map.put("id", 1600);
        String requestId = AppUtils.buildRequestId();
        // Signing comes after the id is put, so the signature covers it.
        String sign = AppUtils.signRequest(map, ApiPaths.sysSelectsPath, requestId);
        // The response is a ResponseTemplateList, whose getData is passed straight to onTaskTimes.
        RetrofitClient.getService().getSysSelects(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
            // Same error handling as loadAccountRule: super is not called on network errors.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplateList<TaskTimeModel> taskTimeModelResponseTemplateList) {
                presenter.hideLoading();
                if (null != taskTimeModelResponseTemplateList && taskTimeModelResponseTemplateList.getData() != null) {
                    // The list is handed over only when both the template and its data are
                    // non-null; an empty list still reaches the view.
                    presenter.onTaskTimes(taskTimeModelResponseTemplateList.getData());
                }
            }
        });
    }

    /**
     * Sends the member-withdraw request and reports any non-null response as onWithdrawSuccess.
     */
    public void loadNotice(Map map) {
        String requestId = AppUtils.buildRequestId();
        // The call is signed with the member-withdraw path. The raw ResponseTemplate below means
        // the body is never typed or read.
        String sign = AppUtils.signRequest(map, ApiPaths.accoutMemberWithDrawPath, requestId);
        RetrofitClient.getService().memberWithdraw(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.hideLoading();
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                // Unlike loadAccountRule and loadTaskTimes, this network-error path calls super
                // before hiding loading.
                super.onNetWorkError();
                presenter.hideLoading();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                presenter.hideLoading();
                if (responseTemplate != null) {
                    // onWithdrawSuccess takes no argument, so the view learns only that a non-null
                    // response arrived.
                    presenter.onWithdrawSuccess();
                }
            }
        });
    }

}
