package model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import presenter.RecordPresenter;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.task.GroupNamesInfo;

/**
 * Loads the task groups of the hall (/task/view/queryGroups) for RecordPresenter.
 */
public class RecordModel extends PresenterHolder<RecordPresenter> {
    private Disposable disposable;

    public RecordModel(RecordPresenter presenter) {
        super(presenter);
    }

    public void loadRecords() {
        ApiRequests.queryGroups()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<GroupNamesInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.dismissLoading();
                        presenter.showMessage(e.message);
                        presenter.showEmptyView();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissLoading();
                        presenter.showEmptyView();
                    }

                    @Override
                    public void onNext(ResponseTemplate<GroupNamesInfo> response) {
                        presenter.dismissLoading();
                        presenter.showGroupNames(response.getData());
                    }
                });
    }

    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
