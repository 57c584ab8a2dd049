/*
 * Issues the two favourites requests for a CollectionPresenter: loading the list and submitting a
 * collect action. Each method builds a request id, signs the caller's map with that id and the
 * endpoint's path, then sends the signature, the id and the map through the RetrofitClient
 * service. RxJava's subscribeOn runs the request on the io scheduler wherever it appears in the
 * chain, and observeOn delivers every callback on the Android main thread. There each callback
 * hides loading first and then hands the presenter data, an index or an error message.
 */
package app.presenter;

import java.util.Map;

import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.CollectionInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的收藏数据层
 */
public class CollectionModel extends PresenterHolder<app.presenter2.CollectionPresenter> {

    public CollectionModel(app.presenter2.CollectionPresenter presenter) {
        super(presenter);
    }

    /**
     * 我的收藏，获取列表
     */
    public void loadCollectionInfo(Map requestMap) {
        // A new id is built on each call, and the same value is both signed and sent, so the nonce
        // and the signature stay paired for this one request.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.taskApplyMyFavsPath, nonce);

        RetrofitClient.getService().taskApplyMyFavs(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CollectionInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // Server-side failures hide the loader and pass ex.message to showError.
                        // The network-failure branch below only hides the loader after the base
                        // handling runs.
                        presenter.hideLoading();
                        presenter.showError(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CollectionInfo> collectionInfoResponseTemplate) {
                        presenter.hideLoading();
                        presenter.onCollectionInfoLoaded(collectionInfoResponseTemplate.getData());
                    }
                });

    }

    /**
     * 提交收藏
     */
    public void submitCollection(Map requestMap, int index) {
        // index is not put into the map or sent. It only travels through the anonymous observer to
        // onCollectSuccess, so the presenter knows which item the call was for.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.taskApplyCollectctPath, nonce);

        RetrofitClient.getService().taskApplyCollect(sig, nonce, requestMap)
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
                        presenter.onCollectSuccess(index);
                    }
                });

    }
}
