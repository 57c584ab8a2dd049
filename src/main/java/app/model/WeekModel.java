/*
 * Loads a menu list and one of several weekly lists. Menus go to showMenus and weekly data goes to
 * showWeekStarts on the presenter inherited from PresenterHolder. Only loadMenus sends the
 * caller's params; each weekly request carries no parameters and is signed over a null map with
 * its endpoint path and a fresh nonce. The weekly loaders differ only in the endpoint they call:
 * each clears the loader on every outcome, toasts error messages, and hands the caller's page
 * number back with the data. No fields are declared, so the calls do not depend on one another.
 */
package app.model;

import java.util.Map;

import app.presenter2.WeekStartPresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Makes signed menu and weekly-list requests for WeekStartPresenter. All callbacks run on the main
 * thread.
 */
public class WeekModel extends PresenterHolder<WeekStartPresenter> {

    /**
     * Passes the presenter to PresenterHolder, which supplies the presenter field used by the
     * callbacks.
     */
    public WeekModel(WeekStartPresenter refManager) {
        super(refManager);
    }

    /**
     * Sends params to the menu list endpoint and passes the returned list to showMenus. Unlike the
     * weekly loaders, it neither hides a loader nor shows a toast on failure.
     */
    public void loadMenus(Map<String, Object> params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.sysMenuListPath, nonce);

        RetrofitClient.getService().queryMenuList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MenuInfo> response) {
                        presenter.showMenus(response.getData());
                    }
                });
    }

    /**
     * page is never sent to the server; it only travels back to showWeekStarts with the data.
     */
    public void loadWeekStarts(final int page, String apiPath) {
        Observable<ResponseTemplateList<WeekStart>> call;
        String nonce = AppUtils.buildRequestId();
        // The signature is built from apiPath as passed, before the endpoint is chosen.
        String sig = AppUtils.signRequest(null, apiPath, nonce);

        // Only a string equal to ApiPaths.sysWeekGamePath selects sysWeekGame; any other path, for
        // example sysWeekPubPath, calls sysWeekOther.
        if (ApiPaths.sysWeekGamePath.equals(apiPath)) {
            call = RetrofitClient.getService().sysWeekGame(sig, nonce);
        } else {
            call = RetrofitClient.getService().sysWeekOther(sig, nonce);
        }

        // Either branch yields the same Observable type, so a single observer serves both
        // endpoints.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<WeekStart>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On a server error the loader is cleared and the exception's message is
                        // toasted.
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<WeekStart> response) {
                        // hideLoading runs before the null check, so the loader is cleared even
                        // when a null response leaves nothing to show.
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.showWeekStarts(response.getData(), page);
                        }
                    }
                });
    }

    /**
     * Same flow as loadWeekStarts but fixed to sysWeekFriends, signed over sysWeekFriendsPath.
     */
    public void loadWeekStartsForward(final int page) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.sysWeekFriendsPath, nonce);

        RetrofitClient.getService().sysWeekFriends(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<WeekStart>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<WeekStart> response) {
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.showWeekStarts(response.getData(), page);
                        }
                    }
                });
    }

    /**
     * Same flow as loadWeekStarts but fixed to sysWeekPub, signed over sysWeekPubPath.
     */
    public void loadWeekStartsBackward(final int page) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.sysWeekPubPath, nonce);

        RetrofitClient.getService().sysWeekPub(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<WeekStart>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<WeekStart> response) {
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.showWeekStarts(response.getData(), page);
                        }
                    }
                });
    }

    /**
     * Same flow as loadWeekStarts but fixed to sysWeekSub, signed over sysWeekSubPath.
     */
    public void loadWeekStartsCurrent(final int page) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.sysWeekSubPath, nonce);

        RetrofitClient.getService().sysWeekSub(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<WeekStart>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<WeekStart> response) {
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.showWeekStarts(response.getData(), page);
                        }
                    }
                });
    }
}
