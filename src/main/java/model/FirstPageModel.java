package model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import presenter.FirstPagePresenter;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.change.FirstPageInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Loads the home page (/task/view/firstPage2) for FirstPagePresenter. fst is 1 for the first
 * load of a start (refreshFirstPage), 0 otherwise.
 */
public class FirstPageModel extends PresenterHolder<FirstPagePresenter> {

    public FirstPageModel(FirstPagePresenter presenter) {
        super(presenter);
    }

    public void loadFirstPage() {
        requestFirstPage(0);
    }

    public void refreshFirstPage() {
        requestFirstPage(1);
    }

    private void requestFirstPage(int fst) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(null, ApiPaths.taskViewFirstPage2Path, nonce);
        RetrofitClient.getService().getFirstPageList(sig, nonce, fst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<FirstPageInfo>>() {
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
                    public void onNext(ResponseTemplate<FirstPageInfo> template) {
                        presenter.dismissLoading();
                        presenter.showFirstPage(template.getData());
                    }
                });
    }
}
