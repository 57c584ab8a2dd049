/*
 * Loads three pieces of data for a ContactServicePresenter: the question list, the question type
 * list and a remark string from the config endpoint. Each method signs the caller's map with a new
 * request id and that endpoint's path, sends it through the RetrofitClient service on the io
 * scheduler and handles the answer on the Android main thread. Every callback first hides loading.
 * Successes forward getData() to a separate presenter method, which is skipped when the response
 * template is null, and server errors go to showError.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import app.presenter2.ContactServicePresenter;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 联系页面类型获取
 */
public class ContactTypeModel extends PresenterHolder<ContactServicePresenter> {

    public ContactTypeModel(ContactServicePresenter presenter) {
        super(presenter);
    }

    /**
     * 联系客服，问题列表
     */
    public void loadContactTypes(HashMap<String, String> requestMap) {

        // This loader takes a HashMap<String, String>, while the other two take a raw Map. Each
        // method builds its own nonce and signs with its own path, so the signature matches the
        // endpoint it is sent with.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.sysQuestionsListPath, nonce);

        // The map that was signed is the same one passed to sysQuestionsList, and this method does
        // not alter it.
        RetrofitClient.getService().sysQuestionsList(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ContactTypeListInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        presenter.showError(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // super.onNetWorkError() runs before the loader is hidden, so whatever the
                        // base observer does for lost connections still happens. No message is
                        // sent to showError in this branch.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ContactTypeListInfo> baseListTemplate) {
                        presenter.hideLoading();
                        // A null template only skips the presenter update. The loader has already
                        // been hidden, so nothing else happens for that response.
                        if (baseListTemplate != null) {
                            presenter.onContactTypesLoaded(baseListTemplate.getData());
                        }
                    }
                });
    }

    /**
     * 联系客服，问题类型列表
     */
    public void loadContactTypeDetails(Map requestMap) {

        // This is the same flow as loadContactTypes, but it calls the question type endpoint, and
        // the result goes to onContactTypeDetailsLoaded instead of onContactTypesLoaded.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(requestMap, ApiPaths.sysQuestionsTypeListPath, nonce);

        RetrofitClient.getService().sysQuestionsTypeList(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ContactTypeListInfo>>() {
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
                    public void onNext(ResponseTemplate<ContactTypeListInfo> baseListTemplate) {
                        presenter.hideLoading();
                        if (baseListTemplate != null) {
                            presenter.onContactTypeDetailsLoaded(baseListTemplate.getData());
                        }
                    }
                });
    }

    /**
     * 联系客服，备注
     */
    public void loadContactRemark(Map requestMap) {

        String nonce = AppUtils.buildRequestId();
        // The remark comes from getConfig, signed with its own path. The payload is a single
        // string, not a list.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.sysGetConfigPath, nonce);

        RetrofitClient.getService().getConfig(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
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
                    public void onNext(ResponseTemplate<String> baseListTemplate) {
                        // Here getData() hands over the remark text itself. As in the two loaders
                        // above, a null template skips the call.
                        presenter.hideLoading();
                        if (baseListTemplate != null) {
                            presenter.onContactRemarkLoaded(baseListTemplate.getData());
                        }
                    }
                });
    }
}
