/*
 * Sends signed task requests for a TaskInfoPresenter and reports each outcome back to it. Each
 * method makes a fresh request id with AppUtils.buildRequestId and signs the parameter map with
 * the endpoint path and that id. It passes the signature and the id to the matching Retrofit
 * service method. The call runs on the io scheduler and its callbacks run on Android's main
 * thread, where every branch hides the presenter's loading state. loadTaskDetailSimple fetches one
 * task detail, and performTaskAction picks one of five task operations by an int code.
 */
package zuan.kemn.bbmg.model.task;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.task.TaskDetailInfo;
import app.presenter2.TaskInfoPresenter;
import zuan.kemn.bbmg.util.AppUtils;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class TaskActionModel extends PresenterHolder<TaskInfoPresenter> {

    public TaskActionModel(TaskInfoPresenter parent) {
        super(parent);
    }

    public void loadTaskDetailSimple(Map map) {
        // The same nonce goes to signRequest and to the service call, so both must use this one
        // value rather than two separately built ids.
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskApplyTaskDetailPath, nonce);
        Observable<ResponseTemplate<TaskDetailInfo>> call = RetrofitClient.getService().getTaskDetailSimple(signature, nonce, map);
        // subscribeOn acts on the upstream source wherever it appears in the chain, so the request
        // runs on an io thread while observeOn moves every callback below onto the main thread.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
                     @Override
                       public void onError(ExceptionHandle.ResponeThrowable e) {
                         presenter.hideLoading();
                         // The error's message field is shown as a toast only after loading is
                         // hidden.
                         presenter.showToast(e.message);
                     }

                    @Override
                    public void onNetWorkError() {
                        // The base handler runs first, then loading is hidden; unlike onError, no
                        // toast is shown for a network failure here.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                     public void onNext(ResponseTemplate<TaskDetailInfo> result) {
                        presenter.hideLoading();
                        // The payload from getData goes to showDetail without a null check.
                        presenter.showDetail(result.getData());
                     }
                 });
    }

    /**
     * action must be final because the anonymous observer reads it in onNext, which hands it back
     * through notifyResult with the server message.
     */
    public void performTaskAction(Map map,final int action) {
        String nonce = AppUtils.buildRequestId();
        Observable<ResponseTemplate> call;
        String signature;
        // Each case pairs a signing path with its service method: 0 uses replyTask, 1 giveUpTask,
        // 2 appealTask, 3 redoTask and 4 examineFailTask, so a path and its method must change
        // together.
        switch(action){
            case 0:
                signature = AppUtils.signRequest(map, ApiPaths.taskApplyReplyPath, nonce);
                call = RetrofitClient.getService().replyTask(signature, nonce, map);
                break;
            case 1:
                signature = AppUtils.signRequest(map, ApiPaths.taskApplyGiveUpPath, nonce);
                call = RetrofitClient.getService().giveUpTask(signature, nonce, map);
                break;
            case 2:
                signature = AppUtils.signRequest(map, ApiPaths.taskApplyApealPath, nonce);
                call = RetrofitClient.getService().appealTask(signature, nonce, map);
                break;
            case 3:
                signature = AppUtils.signRequest(map, ApiPaths.taskApplyRedoPath, nonce);
                call = RetrofitClient.getService().redoTask(signature, nonce, map);
                break;
            case 4:
                signature = AppUtils.signRequest(map, ApiPaths.taskCmpExamineFailPath, nonce);
                call = RetrofitClient.getService().examineFailTask(signature, nonce, map);
                break;
            default:
                call = null;
                break;
        }
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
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
                     public void onNext(ResponseTemplate result) {
                        presenter.hideLoading();
                        // Only the response message is used, because the raw ResponseTemplate's
                        // data is never read. For example, performTaskAction(map, 3) calls
                        // redoTask and ends in notifyResult(msg, 3).
                        presenter.notifyResult(result.getMsg(), action);
                     }
                 });
    }
}
