package model;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import presenter.MyCenterPresenter;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Loads my centre (/user/my/center2), its banner menus (/sys/menu/list), the refresh count
 * (/task/refresh/times) and the unread-message flag (/im/session/checkUnRead, shown through
 * setRefreshing) for MyCenterPresenter.
 */
public class MyCenterModel extends PresenterHolder<MyCenterPresenter> {
    /** The latest my-centre request; cancelRequests disposes it. */
    private Disposable disposable;

    public MyCenterModel(MyCenterPresenter presenter) {
        super(presenter);
    }

    public void loadMyCenter() {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.userMyCenter2Path, nonce);

        RetrofitClient.getService().getMyCenterInfo(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MyCenterInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.dismissLoading();
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<MyCenterInfo> response) {
                        presenter.dismissLoading();
                        presenter.showMyCenter(response.getData());
                    }
                });
    }

    public void loadMenu(Map params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.sysMenuListPath, nonce);

        RetrofitClient.getService().queryMenuList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MenuInfo> response) {
                        presenter.showMenu(response.getData());
                    }
                });
    }

    /**
     * The refresh count, the unread-message flag, then my centre.
     */
    public void refreshAll() {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.taskRefreshTimesPath, nonce);

        RetrofitClient.getService().getRefreshTimes(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> response) {
                        if (response.getData() != null) {
                            presenter.showCount(response.getData());
                        }
                    }
                });
        String unreadNonce = AppUtils.buildRequestId();
        String unreadSig = AppUtils.signRequest(null, ApiPaths.imSessionCheckUnReadPath, unreadNonce);
        RetrofitClient.getService().checkFindUnread(unreadSig, unreadNonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> response) {
                        presenter.setRefreshing(Boolean.TRUE.equals(response.getData()));
                    }
                });
        loadMyCenter();
    }

    public void cancelRequests() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
