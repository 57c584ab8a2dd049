/*
 * Sends signed task and shop requests on behalf of a MyTaskPresenter and routes each outcome back
 * to it. Every method makes a fresh request id, signs the caller's map against one endpoint path
 * with that id, then calls the matching RetrofitClient service method with the signature, the same
 * id and the map. Each request is subscribed on the IO scheduler and its callbacks run on the main
 * thread, where every callback hides loading. The task list and store loads stay silent on error,
 * while the status update and task completion show the error message. The only shared state is the
 * inherited presenter.
 */
package app.presenter;

import java.util.Map;

import app.presenter2.MyTaskPresenter;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.Store;
import app.info.task.MyTaskInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MyTaskModel extends PresenterHolder<MyTaskPresenter> {

    /**
     * The presenter goes to PresenterHolder, and every callback below reaches the view through the
     * inherited presenter field.
     */
    public MyTaskModel(MyTaskPresenter presenter) {
        super(presenter);
    }

    /**
     * type 1 and 2 pick the endpoint, and the map is signed with that endpoint's path. type must
     * be 1 or 2, since only those cases assign observable.
     */
    public void loadTaskList(Map requestMap, int type) {
        // Stays null unless a case assigns it; for type 3, say, neither case runs and observable
        // is still null when the chain is built.
        Observable<ResponseTemplate<MyTaskInfo>> observable = null;

        // One nonce serves whichever branch runs, for both signing and sending.
        String nonce = AppUtils.buildRequestId();
        // Assigned only inside a case and used only there, so Java needs no initial value.
        String sig;


        //  1：我发布的任务 2：我领取的任务
        switch (type) {

            // 我发布的任务
            case 1:

                // The path signed here and the service method called next must change together, or
                // the signature will not match the endpoint.
                sig = AppUtils.signRequest(requestMap, ApiPaths.taskCmpMyTaskPath, nonce);
                observable = RetrofitClient.getService().taskCmpMyTask(sig, nonce, requestMap);
                break;


            //我领取的任务
            case 2:
                // Case 2 follows the same pairing, with the taskApplyMySub path and service
                // method.
                sig = AppUtils.signRequest(requestMap, ApiPaths.taskApplyMySubPath, nonce);
                observable = RetrofitClient.getService().taskApplyMySub(sig, nonce, requestMap);
                break;
        }

        // With a type other than 1 or 2, observable is null here and this call throws
        // NullPointerException before any request goes out. subscribeOn puts the request on the IO
        // scheduler wherever it sits in the chain, while observeOn moves the callbacks to the main
        // thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<MyTaskInfo>>() {
                    // Errors only hide loading. No message reaches the view for a failed list
                    // load.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNetWorkError() {
                        // The base observer's own network-error handling runs first, then loading
                        // is hidden.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<MyTaskInfo> myTaskInfoResponseTemplate) {
                        presenter.hideLoading();
                        // The template is read without a null check, and getData's value, null
                        // included, goes to the view as is.
                        presenter.onTaskListLoaded(myTaskInfoResponseTemplate.getData());
                    }
                });

    }

    public void updateTaskStatus(Map requestMap, int index) {
        String nonce = AppUtils.buildRequestId();
        // Signed with the userOpIntrest path to match the call below. Change both together.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userOpIntrestPath, nonce);

        RetrofitClient.getService().userOpIntrest(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();
                        // The error's message text is shown as it arrives from ExceptionHandle.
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
                        // index is passed back so the view can update the item it acted on. The
                        // response body is not read.
                        presenter.onTaskStatusUpdated(index);
                    }
                });

    }

    public void completeTask(Map requestMap) {
        String nonce = AppUtils.buildRequestId();
        // Signed with the taskBlackAdd path, matching the call below. Success carries no data to
        // the view.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.taskBlackAddPath, nonce);

        RetrofitClient.getService().taskBlackAdd(sig, nonce, requestMap)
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
                        presenter.onTaskCompleted();
                    }
                });

    }

    /**
     * 获取店铺信息
     */
    public void loadStoreInfo(Map requestMap) {
        String nonce = AppUtils.buildRequestId();
        // Same pattern, signed with the userShopGetByUserId path and sent with the same nonce and
        // the unchanged map.
        String sig = AppUtils.signRequest(requestMap, ApiPaths.userShopGetByUserIdPath, nonce);

        RetrofitClient.getService().userShopGetByUserId(sig, nonce, requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Store>>() {
                    // As with the task list, errors only hide loading and show no message.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        presenter.hideLoading();

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Store> storeResponseTemplate) {
                        presenter.hideLoading();
                        // As with the task list, the store data reaches the view without checks on
                        // the template or its data.
                        presenter.onStoreInfoLoaded(storeResponseTemplate.getData());
                    }
                });
    }
}
