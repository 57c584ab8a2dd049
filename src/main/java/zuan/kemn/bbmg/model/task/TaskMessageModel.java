/*
 * Issues signed requests for a TaskTimePresenter: a lookup of selectable time options, a message
 * send, and a status change whose caller-supplied status is reported back after success. Each
 * method builds a request id and signs its map with the endpoint path and that id. It runs the
 * call on the io scheduler and handles the result on the main thread. Every outcome hides the
 * presenter's loading state, and onError also shows the server's error message as a toast.
 */
package zuan.kemn.bbmg.model.task;

import java.util.HashMap;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import app.presenter2.TaskTimePresenter;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class TaskMessageModel extends PresenterHolder<TaskTimePresenter> {

    public TaskMessageModel(TaskTimePresenter parent) {
        super(parent);
    }

    public void loadTaskTimes() {
        // Callers pass no parameters, because the map is built here with the fixed id 170.
        Map<String, Object> map = new HashMap<>();
        map.put("id", 170);
        String nonce = AppUtils.buildRequestId();
        // The map is signed after its entry is added so that the signature covers the id, and the
        // same nonce goes to getSysSelects.
        String signature = AppUtils.signRequest(map, ApiPaths.sysSelectsPath, nonce);
        Observable<ResponseTemplateList<TaskTimeModel>> call = RetrofitClient.getService().getSysSelects(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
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
                     public void onNext(ResponseTemplateList<TaskTimeModel> result) {
                        presenter.hideLoading();
                        // Both the wrapper and its data are checked, so a response without data
                        // only hides loading and showTimes is skipped.
                        if(result != null && result.getData() != null) {
                            presenter.showTimes(result.getData());
                        }
                     }
                 });
    }

    /**
     * On success only hideLoading runs, and the ResultSentMsgInfo body is not read. Errors hide
     * loading and show a toast.
     */
    public void sendMessage(Map data){
        String nonce = AppUtils.buildRequestId();
        // The caller's data map is both signed and passed to sendMessage, so any entry added after
        // signing would not be covered.
        String signature = AppUtils.signRequest(data, ApiPaths.imSendVMsgPath, nonce);
        Observable<ResponseTemplate<ResultSentMsgInfo>> call = RetrofitClient.getService().sendMessage(signature, nonce, data);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {
                     @Override
                       public void onError(ExceptionHandle.ResponeThrowable e) {
                         presenter.hideLoading();
                         presenter.showToast(e.message);
                     }

                    @Override
                    public void onNetWorkError() {
                        // Only the base handler and hideLoading run here, so a failed send shows
                        // no toast.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                     public void onNext(ResponseTemplate<ResultSentMsgInfo> result) {
                         presenter.hideLoading();
                     }
                 });
    }

    /**
     * status is not put into map by this method. It is kept final for the observer and reaches
     * showTimeStatus only after a successful response, so a failed call leaves the presenter's
     * status unchanged.
     */
    public void revokeTask(Map map, final int status) {
        String nonce = AppUtils.buildRequestId();
        // The signing path constant and the revokeTask service method are paired here, so changing
        // one means changing the other.
        String signature = AppUtils.signRequest(map, ApiPaths.taskCmpExaminePath, nonce);
        Observable<ResponseTemplate> call = RetrofitClient.getService().revokeTask(signature, nonce, map);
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
                        // Among the methods in this class, only this one also shows a fixed toast
                        // message when the network fails.
                        presenter.showToast("网络开小差，请重试");
                    }

                    @Override
                     public void onNext(ResponseTemplate result) {
                        presenter.hideLoading();
                        // For example, revokeTask(map, 2) ends in showTimeStatus(2) once the
                        // server replies, and nothing from the response body is read.
                        presenter.showTimeStatus(status);
                     }
                 });
    }
}
