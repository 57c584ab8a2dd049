package model;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import presenter.MenuPresenter;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Loads the Find tab menus (/sys/menu/list) and the unread-message flag (/im/session/checkUnRead)
 * for MenuPresenter.
 */
public class MenuModel extends PresenterHolder<MenuPresenter> {

    public MenuModel(MenuPresenter presenter) {
        super(presenter);
    }

    public void queryMenu(Map params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.sysMenuListPath, nonce);
        RetrofitClient.getService().queryMenuList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MenuInfo> template) {
                        presenter.showMenu(template.getData());
                    }
                });
    }

    public void loadMenu() {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.imSessionCheckUnReadPath, nonce);
        RetrofitClient.getService().checkFindUnread(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> template) {
                        presenter.setRefreshing(Boolean.TRUE.equals(template.getData()));
                    }
                });
    }
}
