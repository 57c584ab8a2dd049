/*
 * Backs the task detail and publishing screens with ten signed network calls whose results go to
 * the TaskPresenter. Each method makes a request id, signs the params (or null) against an
 * endpoint path with that id, calls the Retrofit service on an IO thread and delivers the outcome
 * to presenter methods on the main thread. Methods that dismiss the dialog do so on success,
 * server error and network failure alike. The lookups for member info, identity state, config text
 * and read state ignore server errors, and results arrive in whatever order the server answers.
 */
package zuan.kemn.bbmg.model.task;

import android.text.TextUtils;

import app.presenter2.TaskPresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskTypeInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskDetailModel extends PresenterHolder<TaskPresenter> {

    public TaskDetailModel(TaskPresenter presenter) {
        super(presenter);
    }

    /**
     * Sends no params, so the signature covers only the literal path and the request id. onNext
     * forwards the user info only when the data is non-null, and onError is empty, so a failed
     * lookup leaves the presenter untouched.
     */
    public void loadMemberInfo() {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(null, "/user/level/getMemberInfo",rid);
        // subscribeOn(Schedulers.io()) sets where the request runs even though it comes after
        // observeOn in the chain. observeOn moves every callback onto the Android main thread, so
        // the presenter is always called on the UI thread.
        RetrofitClient.getService().getMemberInfo(signStr,rid)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<UserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<UserInfo> templateList) {
                if (templateList.getData()!=null){
                    presenter.showUserInfo(templateList.getData());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Requests an Integer from the identity-state path and passes it to showTaskCountValue only
     * when it is non-null; server errors are ignored.
     */
    public void loadTaskCount() {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(null, ApiPaths.userInfoIsIdentityPath,rid);
        RetrofitClient.getService().getIdentityState(signStr,rid)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<Integer> templateList) {
                if (templateList.getData()!=null){
                    presenter.showTaskCountValue(templateList.getData());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Asks for the selectable entries of one item, sending id as the only param. The same id is
     * passed back with the result, so the presenter receives it alongside its list; for example,
     * loadTaskTimesById(3) ends in showTaskTimes(3, list).
     */
    public void loadTaskTimesById(int id){
        Map params = new HashMap<>();
        // id is autoboxed to Integer in the raw map. The anonymous observer below also reads id,
        // which Java allows because the parameter is effectively final.
        params.put("id", id);
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.sysSelectsPath,rid);
        RetrofitClient.getService().getSysSelects(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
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
            public void onNext(ResponseTemplateList<TaskTimeModel> templateList) {
                presenter.dismissDialog();
                // Both the response and its data must be non-null before the list is shown;
                // otherwise only the dialog has been dismissed.
                if (templateList!=null && templateList.getData()!=null){
                    presenter.showTaskTimes(id,templateList.getData());
                }
            }
        });
    }

    /**
     * Fetches a config string for the caller's params and passes getData() to showTaskTitle as is,
     * null included; onError is empty.
     */
    public void loadTaskString(Map params) {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath,rid);
        RetrofitClient.getService().getConfig(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<String> templateList) {
               presenter.showTaskTitle(templateList.getData());
            }
        });
    }

    /**
     * Loads the task detail for the caller's params. The dialog is dismissed on every outcome, a
     * server error shows no message, and the data reaches showTaskDetail without a check.
     */
    public void loadTaskDetail(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.taskViewDetail2Path,rid);
        RetrofitClient.getService().getTaskDetail(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
               presenter.dismissDialog();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplate<TaskDetailInfo> templateList) {
                presenter.dismissDialog();
                presenter.showTaskDetail(templateList.getData());
            }
        });
    }

    /**
     * Works like loadTaskTimesById but calls the task-type items path with caller params. Here id
     * is not sent; it is only handed back through showTaskTimeList(list, id), whose arguments come
     * in the reverse order of showTaskTimes.
     */
    public void loadTaskTimeList(Map params,int id) {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.taskTypeItemsPath,rid);
        RetrofitClient.getService().taskTypeItems(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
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
            public void onNext(ResponseTemplateList<TaskTimeModel> templateList) {
                presenter.dismissDialog();
                if (templateList!=null && templateList.getData()!=null){
                    presenter.showTaskTimeList(templateList.getData(),id);
                }
            }
        });
    }

    /**
     * Reads an Integer from the need-read path and, when it is non-null, passes it to
     * showTaskStep; failures are ignored.
     */
    public void loadSignState(){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(null, ApiPaths.userNeedReadPubPath,rid);
        RetrofitClient.getService().getNeedReadState(signStr,rid)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<Integer> templateList) {
                if (templateList.getData()!=null){
                    presenter.showTaskStep(templateList.getData());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Asks the server to calculate an amount for the caller's params. The Long result goes to
     * showTaskId only when the response and its data are non-null, and a server error dismisses
     * the dialog and shows the server message.
     */
    public void loadReward(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.taskCmpCalAmountPath,rid);
        RetrofitClient.getService().calculateAmount(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Long>>() {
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
            public void onNext(ResponseTemplate<Long> templateList) {
                presenter.dismissDialog();
                if (templateList!=null && templateList.getData()!=null){
                    presenter.showTaskId(templateList.getData());
                }
            }
        });
    }

    /**
     * Publishes a task with the caller's params. id is not sent; it is passed back to
     * showTaskStatus together with the returned task id.
     */
    public void loadTaskId(Map params,int id) {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.taskCmpPublish2Path,rid);
        RetrofitClient.getService().publishTask(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.dismissDialog();
                // error code 601 shows the withdraw prompt instead of the message
                if (responeThrowable.code==601){
                    presenter.showWithdraw();
                }else {
                    presenter.showMessage(responeThrowable.message);
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplate<TaskDetailInfo> templateList) {
                presenter.dismissDialog();
                // taskId falls back to "" when the response, its data or its id is null or empty,
                // and showTaskStatus runs either way. For example, id 2 with data id "abc" gives
                // showTaskStatus(2, "abc"), and null data gives showTaskStatus(2, "").
                String taskId = "";
                if (templateList!=null){
                    if (templateList.getData()!=null && !TextUtils.isEmpty(templateList.getData().getId())){
                        taskId = templateList.getData().getId();
                    }
                }
                presenter.showTaskStatus(id,taskId);
            }
        });
    }

    /**
     * Fetches the task type info with no params. It never touches the dialog, and a server error
     * only shows its message.
     */
    public void loadTaskTypes() {
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(null, ApiPaths.taskTypeListPath,rid);
        RetrofitClient.getService().getTaskTypeList(signStr,rid)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskTypeInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<TaskTypeInfo> templateList) {
                // A null response or null data is skipped without any call to the presenter.
                if (templateList!=null && templateList.getData()!=null){
                    presenter.showTaskType(templateList.getData());
                }
            }
        });
    }
}
