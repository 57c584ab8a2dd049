/*
 * Loads and updates task data for a TaskDetailPresenter through signed Retrofit calls. It covers
 * detail fetches, comments, a pending count, recommendations, a share string, a config entry and
 * several status-changing operations. Each method makes a request id, signs its parameters with
 * the endpoint path and that id, runs the call on the io scheduler and delivers the result on the
 * main thread to one presenter method. Each observer adds its Disposable to the shared
 * CompositeDisposable, so dispose can cancel them all at once and then clear the field. Calls made
 * after dispose still run but are not tracked, because each onSubscribe skips the add while the
 * field is null.
 */
package zuan.kemn.bbmg.model.task;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.ZbInfoBean;
import app.info.task.GrabSuccess;
import app.info.task.RecordInfo;
import app.info.task.TaskCommentInfo;
import app.info.task.TaskDetailInfo;
import app.presenter2.TaskDetailPresenter;
import zuan.kemn.bbmg.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import com.google.gson.Gson;

public class TaskModel extends PresenterHolder<TaskDetailPresenter> {
    /**
     * Holds every in-flight subscription started by this model. It is null after dispose, and each
     * onSubscribe checks for that before adding.
     */
    public CompositeDisposable disposables = null;

    public TaskModel(TaskDetailPresenter parent) {
        super(parent);
        // The composite is created in the constructor so that a request issued right after
        // construction is tracked.
        disposables = new CompositeDisposable();
    }

    /**
     * Disposing the composite cancels every subscription it holds, so their callbacks stop
     * reaching the presenter. Nulling the field makes a second dispose a no-op and leaves later
     * requests untracked instead of adding them to a disposed container.
     */
    public void dispose(){
        if(disposables != null){
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Fetches task detail with the caller's map from the apply-detail endpoint through
     * getApplyDetail. Both success and failure hide loading, and the payload goes to showDetail.
     */
    public void loadTaskDetail(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskApplyDetailPath, nonce);
        Observable<ResponseTemplate<TaskDetailInfo>> call = RetrofitClient.getService().getApplyDetail(signature, nonce, map);
        // subscribeOn places the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers every callback below on the main thread, where the presenter is
        // called.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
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
                     public void onNext(ResponseTemplate<TaskDetailInfo> result) {
                        presenter.hideLoading();
                        // getData is handed to showDetail without a null check.
                        presenter.showDetail(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         // The base handler receives d before it is tracked, and the add is
                         // skipped once dispose has nulled the composite.
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Unlike loadTaskDetail, this method builds its own map holding only taskId, so the signature
     * covers that single entry. It calls changeNew, and the result goes to the same showDetail as
     * the other detail loaders.
     */
    public void loadTaskDetailById(String taskId){
        String nonce = AppUtils.buildRequestId();
        Map<String,Object> map = new HashMap<>();
        map.put("taskId", taskId);
        String signature = AppUtils.signRequest(map, ApiPaths.taskViewChangeNewPath, nonce);
        Observable<ResponseTemplate<TaskDetailInfo>> call = RetrofitClient.getService().changeNew(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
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
                    public void onNext(ResponseTemplate<TaskDetailInfo> result) {
                        presenter.hideLoading();
                        presenter.showDetail(result.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if(disposables != null){
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Comments load without touching the loading state: onError is empty, onNetWorkError only runs
     * the base handler, and onNext never hides loading.
     */
    public void loadTaskComments(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskViewQueryCommentsPath, nonce);
        Observable<ResponseTemplateList<TaskCommentInfo>> call = RetrofitClient.getService().getTaskComments(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskCommentInfo>>() {
                     @Override
                     public void onError(ExceptionHandle.ResponeThrowable e) {
                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                     public void onNext(ResponseTemplateList<TaskCommentInfo> result) {
                        // getData goes to showComments without a null check.
                        presenter.showComments(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Follows the same flow as loadTaskDetail, but uses the history-by-id path and
     * getTaskDetailById, with the same hide-loading and toast handling.
     */
    public void loadTaskInfo(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskViewGetHisByIdPath, nonce);
        Observable<ResponseTemplate<TaskDetailInfo>> call = RetrofitClient.getService().getTaskDetailById(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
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
                     public void onNext(ResponseTemplate<TaskDetailInfo> result) {
                        presenter.hideLoading();
                        presenter.showDetail(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Takes no parameters: signRequest receives null as the map, and getTaskCount gets only the
     * signature and the id.
     */
    public void loadTaskCount() {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null, ApiPaths.userNeedApplyQuestPath, nonce);
        Observable<ResponseTemplate<Integer>> call = RetrofitClient.getService().getTaskCount(signature, nonce);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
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
                     public void onNext(ResponseTemplate<Integer> result) {
                        // The Integer payload goes to notifyCount, and loading is not hidden on
                        // this path; only the two error branches hide it.
                        presenter.notifyCount(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    public void loadRecommendTasks() {
        String nonce = AppUtils.buildRequestId();
        // This method signs against a literal path string rather than an ApiPaths constant.
        String signature = AppUtils.signRequest(null, "/task/view/queryRemmList", nonce);
        // The fixed argument 1 is passed to queryRecommendList after signing, so the signature,
        // made from a null map and the path, does not cover it.
        Observable<ResponseTemplate<List<RecordInfo>>> call = RetrofitClient.getService().queryRecommendList(signature, nonce,1);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<List<RecordInfo>>>() {
                     // Failures are silent, so the presenter hears only of a successful response
                     // with non-null data.
                     @Override
                       public void onError(ExceptionHandle.ResponeThrowable e) {
                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                     public void onNext(ResponseTemplate<List<RecordInfo>> result) {
                         if(result != null && result.getData() != null) {
                             presenter.showRecords(result.getData());
                         }
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }


    /**
     * Sends the caller's map to getShareUrl and passes the returned string to showTitle. Errors
     * are dropped without a toast, and loading is never touched.
     */
    public void loadTaskConfig(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskBatchGetShareUrlPath, nonce);
        Observable<ResponseTemplate<String>> call = RetrofitClient.getService().getShareUrl(signature, nonce,map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                     @Override
                       public void onError(ExceptionHandle.ResponeThrowable e) {
                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                     public void onNext(ResponseTemplate<String> result) {
                       // The string from getData goes to showTitle without a null check.
                       presenter.showTitle(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Another detail fetch, through getTaskDetail on the taskViewDetail2Path endpoint, with the
     * same loading and toast handling as loadTaskDetail.
     */
    public void loadTaskStatus(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskViewDetail2Path, nonce);
        Observable<ResponseTemplate<TaskDetailInfo>> call = RetrofitClient.getService().getTaskDetail(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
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
                     public void onNext(ResponseTemplate<TaskDetailInfo> result) {
                        presenter.hideLoading();
                        presenter.showDetail(result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Requests the config entry named "zb.info". The value arrives as a String inside
     * ResponseTemplate and is parsed into ZbInfoBean here with Gson, not by Retrofit.
     */
    public void loadZbInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "zb.info");
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.sysGetConfigPath, nonce);
        Observable<ResponseTemplate<String>> call = RetrofitClient.getService().getConfig(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                     @Override
                     public void onError(ExceptionHandle.ResponeThrowable e) {

                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                     public void onNext(ResponseTemplate<String> result) {
                         // TextUtils.isEmpty is true for null and for zero-length text, and in
                         // either case parsing is skipped and showInfo is not called.
                         if(result != null && !TextUtils.isEmpty(result.data)) {
                             try {
                                 // Gson reports malformed JSON with JsonSyntaxException, a
                                 // subclass of JsonParseException. The catch below handles it, so
                                 // bad config text only prints a stack trace and showInfo is not
                                 // reached.
                                 Gson serializer = new Gson();
                                 ZbInfoBean info = serializer.fromJson(result.data, ZbInfoBean.class);
                                 presenter.showInfo(info);
                             } catch (JsonParseException ex) {
                                 ex.printStackTrace();
                             }
                         }
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }




    /**
     * status comes from the caller and is not put into map. After success it is echoed back with
     * the server message through notifyStatus, the same callback that cancelTask and finishTask
     * use.
     */
    public void claimTask(Map map, final int status) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.userOpIntrestPath, nonce);
        Observable<ResponseTemplate> call = RetrofitClient.getService().userOpIntrest(signature, nonce, map);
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
                        presenter.notifyStatus(status, result.getMsg());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * This method never changes the loading state: no branch hides it, and a network failure shows
     * a fixed toast instead.
     */
    public void cancelTask(Map map, final int status) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskApplyCollectctPath, nonce);
        Observable<ResponseTemplate> call = RetrofitClient.getService().taskApplyCollect(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                     @Override
                     public void onError(ExceptionHandle.ResponeThrowable e) {
                         presenter.showToast(e.message);
                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.showToast("网络连接失败");
                    }

                    @Override
                     public void onNext(ResponseTemplate result) {
                        // On success only the message is read, so notifyStatus receives the
                        // caller's status unchanged.
                        presenter.notifyStatus(status, result.getMsg());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Three outcomes reach the presenter. Success passes the message and the GrabSuccess data to
     * notifyGrabSuccess. Error code 609 goes to notifyEmpty, and any other error code goes to
     * notifyFailure.
     */
    public void grabTask(Map map) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskApplyFirstPath, nonce);
        Observable<ResponseTemplate<GrabSuccess>> call = RetrofitClient.getService().grabTask(signature, nonce, map);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<GrabSuccess>>() {
                     @Override
                       public void onError(ExceptionHandle.ResponeThrowable e) {
                         presenter.hideLoading();
                         // For example, an error with code 609 calls notifyEmpty with no message,
                         // and an error with code 500 would call notifyFailure(500, message). In
                         // both cases loading is hidden first.
                         if(e.code == 609){
                             presenter.notifyEmpty();
                         }else {
                             presenter.notifyFailure(e.code, e.message);
                         }
                     }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // A network failure only hides loading here, so none of the three notify
                        // callbacks runs.
                        presenter.hideLoading();
                    }

                    @Override
                     public void onNext(ResponseTemplate<GrabSuccess> result) {
                         presenter.hideLoading();
                         presenter.notifyGrabSuccess(result.getMsg(), result.getData());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }

    /**
     * Submits a task through finishTask on the submit2 path. On success, the caller's status and
     * the server message go to notifyStatus after loading is hidden.
     */
    public void finishTask(Map map,final int status) {
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskApplySubmit2Path, nonce);
        Observable<ResponseTemplate> call = RetrofitClient.getService().finishTask(signature, nonce, map);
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
                        // Here a network failure also shows a fixed toast after hiding loading,
                        // unlike the loaders above, which only hide loading.
                        presenter.showToast("网络连接失败");
                    }

                    @Override
                     public void onNext(ResponseTemplate result) {
                         presenter.hideLoading();
                         presenter.notifyStatus(status, result.getMsg());
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         super.onSubscribe(d);
                         if(disposables != null){
                             disposables.add(d);
                         }
                     }
                 });
    }
}
