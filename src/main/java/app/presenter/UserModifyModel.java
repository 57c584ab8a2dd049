/*
 * Runs five account requests for an AccountPresenter: loading update info for a type, two calls
 * that send no parameters, account detail, and a pay update. Each builds a request id, signs it
 * with the endpoint path and a map (null for the parameterless calls), sends the call on the io
 * scheduler and handles results on the Android main thread. Every callback hides loading first.
 * Unlike the other models, server errors are shown through showMessage, while updateUserInfo
 * reports failures with the item index and the error code.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import app.presenter2.AccountPresenter;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserModifyModel extends PresenterHolder<AccountPresenter> {

    public UserModifyModel(AccountPresenter presenter) {
        super(presenter);
    }

    /**
     * type is placed in the signed map under the key "type" and is also captured by the callback,
     * so onUserInfoLoaded learns which type the data answers. Being final lets the anonymous
     * observer read it.
     */
    public void loadUserInfo(final int type) {
        // The HashMap built here is the only request map this class creates itself. The other
        // methods sign what the caller passes, or null.
        Map requestMap = new HashMap<>();
        requestMap.put("type", type);

        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userGetUpdateTypePath, nonce);

        // getUpdateType receives the same nonce that was signed, together with the map containing
        // type.
        RetrofitClient.getService().getUpdateType(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<UserModifyBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        // Errors here do not pass type back, so from this callback alone the
                        // presenter cannot tell which type failed.
                        presenter.showMessage(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<UserModifyBean> userModifyBeanResponseTemplate) {
                        presenter.hideLoading();
                        presenter.onUserInfoLoaded(userModifyBeanResponseTemplate.data, type);
                    }
                });
    }

    /**
     * The request goes to the logout endpoint. On success the presenter only gets
     * onClearCacheSuccess, and nothing is read from the response.
     */
    public void clearCache() {
        String nonce = AppUtils.buildRequestId();
        // There are no parameters. A null map is signed, and logout takes only the signature
        // and nonce.
        String sig = AppUtils.signRequest(null, ApiPaths.userLogoutPath, nonce);

        RetrofitClient.getService().logout(sig, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showMessage(ex.message);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate baseDataTemplate) {
                        presenter.hideLoading();
                        presenter.onClearCacheSuccess();

                    }
                });
    }

    /**
     * Like clearCache, this signs a null map, but it targets userLogoutOthersPath. On success it
     * shows the fixed text "操作成功" instead of calling a dedicated presenter method.
     */
    public void submitFeedback() {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.userLogoutOthersPath, nonce);

        RetrofitClient.getService().userLogoutOthers(sig, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showMessage(ex.message);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate baseDataTemplate) {
                        presenter.hideLoading();
                        presenter.showMessage("操作成功");
                    }
                });
    }

    /**
     * 我的账户信息
     */
    public void loadAccountDetail(Map requestMap) {
        String nonce = AppUtils.buildRequestId();
        // The map is signed with the account detail path that pairs with getAccountDetail below.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.accoutDetailPath, nonce);

        RetrofitClient.getService().getAccountDetail(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<AccountDetailInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showMessage(ex.message);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    // The type parameter is AccountDetailInfo, so getData() below yields the
                    // detail object the presenter receives.
                    @Override
                    public void onNext(ResponseTemplate<AccountDetailInfo> orderResponseTemplate) {
                        presenter.hideLoading();

                        // A null template skips onAccountDetailLoaded, so after hideLoading the
                        // presenter gets no further callback.
                        if (orderResponseTemplate != null) {
                            presenter.onAccountDetailLoaded(orderResponseTemplate.getData());
                        }
                    }
                });
    }

    /**
     * index is kept only in the callbacks. It is not added to the map sent with userPayUpdatePath.
     */
    public void updateUserInfo(Map requestMap, final int index) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userPayUpdatePath, nonce);

        RetrofitClient.getService().userPayUpdate(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        // A failure reports index together with the message and ex.code, so the
                        // view can handle the error for that item.
                        presenter.onUpdateUserInfoFailed(index, ex.message, ex.code);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // Network failures do not call onUpdateUserInfoFailed, so in that case the
                        // presenter hears nothing tied to index.
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate orderResponseTemplate) {
                        presenter.hideLoading();
                        // Success is reported only for a non-null template, and its contents are
                        // not inspected.
                        if (orderResponseTemplate != null) {
                            presenter.onUserInfoUpdated(index);
                        }
                    }
                });
    }

}
