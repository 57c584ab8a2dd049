/*
 * Fetches the menu list for one fixed page type and hands it to the MenuPresenter kept by the
 * PresenterHolder base. loadMenu builds the parameters, signs them with a fresh request id and
 * sends them through the shared Retrofit service on an IO thread. All three callbacks run on the
 * main thread, and each of them first dismisses the presenter's dialog.
 */
package zuan.kemn.bbmg.model.task;

import app.presenter2.MenuPresenter;

import java.util.HashMap;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MenuModel extends PresenterHolder<MenuPresenter> {

    public MenuModel(MenuPresenter presenter) {
        super(presenter);
    }

    public void loadMenu(){
        Map params = new HashMap<>();
        params.put("pageType","2");
        // The request id feeds the signature and is then sent together with the signature and the
        // same params map, so all three must stay paired.
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.sysMenuListPath,rid);
        RetrofitClient.getService()
                .queryMenuList(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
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
                    public void onNext(ResponseTemplateList<MenuInfo> responseTemplateList) {
                        presenter.dismissDialog();
                        // The list is forwarded only when the response object exists, and its data
                        // itself is not checked.
                        if (responseTemplateList!=null){
                            presenter.showMenus(responseTemplateList.getData());
                        }
                    }
                });
    }
}
