/*
 * Looks up several users at once by id for ContactUserPresenter. loadContactUsers signs the
 * caller's map with one request id and the query-by-id path, sends both with the map, and delivers
 * results on the main thread. Loading is hidden on every outcome. Server errors go to showError,
 * and a non-null list template goes to onContactUsersLoaded.
 */
package app.presenter;

import java.util.Map;

import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.ContactUser;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own; each call uses only its argument and the presenter passed to super.
 */
public class ContactUserModel extends PresenterHolder<app.presenter2.ContactUserPresenter> {

    public ContactUserModel(app.presenter2.ContactUserPresenter presenter) {
        super(presenter);
    }

    /**
     * 按id批量查询用户
     */
    public void loadContactUsers(Map requestMap) {
        // The nonce is signed and sent together. requestMap carries the ids to query and must be
        // complete before signing.
        String nonce = AppUtils.buildRequestId();
        // The path must match the userQueryUsersById call below; signing with another path signs a
        // different request.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userQueryUsersByIdPath, nonce);

        RetrofitClient.getService().userQueryUsersById(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<ContactUser>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showError(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // super runs before loading is hidden, and no error text reaches the view
                        // on this path.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<ContactUser> objectBaseListTemplate) {
                        presenter.hideLoading();
                        // A null template hides loading but calls no view method.
                        if (objectBaseListTemplate != null) {
                            presenter.onContactUsersLoaded(objectBaseListTemplate.getData());
                        }
                    }
                });
    }


}
