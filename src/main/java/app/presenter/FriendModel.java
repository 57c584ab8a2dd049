/*
 * Loads the followed-users list and sends the follow operation used to remove an entry, for a
 * FriendPresenter. Both methods sign the caller's map with a new request id and the endpoint path,
 * send it through the RetrofitClient service on the io scheduler and run callbacks on the Android
 * main thread. Each callback hides loading first. The list goes to onFriendInfoLoaded, a removal
 * reports its index to onFriendRemoved, and server errors go to showError.
 */
package app.presenter;

import java.util.Map;

import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.MyFriendInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的好友
 */
public class FriendModel extends PresenterHolder<app.presenter2.FriendPresenter> {

    public FriendModel(app.presenter2.FriendPresenter presenter) {
        super(presenter);
    }

    /**
     * 我的关注
     */
    public void loadFriendInfo(Map requestMap) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userMyIntrestedPath, nonce);

        RetrofitClient.getService().userMyIntrested(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<MyFriendInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showError(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<MyFriendInfo> myFriendInfoResponseTemplate) {
                        presenter.hideLoading();

                        // A null template skips onFriendInfoLoaded. A template whose data is null
                        // is still forwarded, so in that case the presenter receives null.
                        if (myFriendInfoResponseTemplate != null) {
                            presenter.onFriendInfoLoaded(myFriendInfoResponseTemplate.getData());
                        }
                    }
                });
    }

    /**
     * 移除好友
     */
    public void removeFriend(Map requestMap, int index) {
        // This method adds nothing to the caller's map, so the map alone carries the parameters
        // sent to the userOpIntrest endpoint.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userOpIntrestPath, nonce);

        RetrofitClient.getService().userOpIntrest(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showError(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate baseDataTemplate) {
                        presenter.hideLoading();
                        // index never reaches the server. The response body is ignored, and only
                        // index tells the presenter which entry the removal was for.
                        presenter.onFriendRemoved(index);
                    }
                });

    }

}
