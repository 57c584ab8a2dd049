/*
 * Sends signed task-management requests to the backend and hands each reply to the presenter.
 * Every public method builds a fresh request id, signs the parameters together with that
 * endpoint's path and the id, and calls the matching Retrofit service method. The network work
 * runs on the IO scheduler, and the NetworkObserver callbacks run on the Android main thread. The
 * only state the methods share is the presenter held by PresenterHolder, plus
 * ShareConfig.shareUrl, which loadShareUrl writes. Each call returns as soon as it is subscribed,
 * so a caller that shows a loading indicator depends on these callbacks to hide it.
 */
package zuan.kemn.bbmg.model.task;

import app.presenter2.TaskManagePresenter;
import io.reactivex.schedulers.Schedulers;
import share.ShareConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Keeps no fields of its own, so several requests can be in flight at once. Each reply reaches the
 * same presenter in whatever order the responses arrive.
 */
public class TaskManageModel extends PresenterHolder<TaskManagePresenter>{

    /**
     * The presenter stored by PresenterHolder is the target of every callback below.
     */
    public TaskManageModel(TaskManagePresenter presenter) {
        super(presenter);
    }

    /**
     * Posts to the resetTimes endpoint. On success it hides loading and shows the caller's tip
     * exactly as passed. A server error is shown as a toast with the server's message. The tip is
     * final so the anonymous observer can still read it after this method has returned.
     */
    public void submitAndNotify(final Map params, final String tip) {
        // A new id is generated for each call. The same value goes into the signature and into the
        // request arguments, so both refer to one id.
        String refId = AppUtils.buildRequestId();
        // The signature covers the params, this endpoint's path constant and the id. Every method
        // signs with the path of the service method it calls, so a path and a call must change
        // together.
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpResetTimesPath, refId);
        // subscribeOn moves the request to Schedulers.io(), and observeOn delivers the callbacks
        // on the main thread, so the presenter's view updates run on the UI thread.
        RetrofitClient.getService()
                .resetTimes(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.hideLoading();
                        presenter.showTip(tip);
                    }

                    @Override
                    public void onNetWorkError() {
                        // The base NetworkObserver handling runs first; only then is the loading
                        // indicator removed.
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Loading is hidden before the toast so the message is not covered by the
                        // indicator.
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Queries the checkSuccess endpoint and passes the TaskCmpCheck data to showCheck. Errors go
     * to notifyError with both e.code and e.message rather than to a toast, so the presenter can
     * branch on the code. reloadTaskCheck uses the same callbacks against the check endpoint.
     */
    public void checkTaskState(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpCheckSuccessPath, refId);
        RetrofitClient.getService()
                .checkSuccess(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskCmpCheck>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskCmpCheck> t) {
                        presenter.hideLoading();
                        presenter.showCheck(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.notifyError(e.code, e.message);
                    }
                });
    }

    /**
     * Calls examineOnepass. On any successful reply it reports the fixed value 100 to
     * notifyProgress and does not read the response body. submitByType reports its action type,
     * from 1 to 14, through the same notifyProgress method, so 100 does not collide with those
     * values.
     */
    public void updateProgress(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpExamineOnepassPath, refId);
        RetrofitClient.getService()
                .examineOnepass(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.hideLoading();
                        presenter.notifyProgress(100);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Fetches one configuration string. The key is only echoed back and compared; it is not added
     * to the request here, so it must already be in params if the server needs it. Failures give
     * no visible feedback, and loading is never hidden here.
     */
    public void loadShareUrl(Map params, final String key) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, refId);
        RetrofitClient.getService()
                .getConfig(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onNext(ResponseTemplate<String> t) {
                        // The presenter receives the value before ShareConfig is updated.
                        // Presenter code that reads ShareConfig.shareUrl inside showTaskResult
                        // therefore still sees the previous value.
                        presenter.showTaskResult(t.getData(), key);
                        // The constant is on the left of equals, so a null key simply gives false.
                        // Only the key "task.shareUrl" writes the global; any other key only
                        // reaches the presenter.
                        if ("task.shareUrl".equals(key)) {
                            ShareConfig.shareUrl = t.getData();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    // Left empty, so a server error for this lookup is dropped without any
                    // message.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * 加载商户的动态
     */
    public void loadManagerRecords(Map params) {
        // Fetches the merchant's dynamic records for the given params and passes them to
        // showDynamicRecords. No loading indicator is touched on any path. Server errors become a
        // toast, while network errors get only the base handling.
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpQueryLogsPath, refId);
        RetrofitClient.getService()
                .queryTaskDynamicLogs(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MangerDynamicRecordsInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<MangerDynamicRecordsInfo> t) {
                        presenter.showDynamicRecords(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Asks checkCanUpdate for a Boolean and forwards it with the caller's key to showToggle. The
     * key lets one presenter method serve several toggles.
     */
    public void queryBooleanFlag(Map params, final String key) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpCheckCanUpdatePath, refId);
        RetrofitClient.getService()
                .checkCanUpdate(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onNext(ResponseTemplate<Boolean> t) {
                        presenter.hideLoading();
                        // hideLoading runs before this check, so the indicator disappears even
                        // when the response object is null and nothing else is shown.
                        if (t != null) {
                            presenter.showToggle(t.getData(), key);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Loads the remaining modification counts as ModifyTaskCountInfo and passes them with the key
     * to showCountUpdate. Errors hide loading and show the server message.
     */
    public void loadModifyCount(Map params, final String key) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpGetTaskUpdateTimesPath, refId);
        RetrofitClient.getService()
                .getTaskUpdateTimes(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<ModifyTaskCountInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<ModifyTaskCountInfo> t) {
                        presenter.hideLoading();
                        presenter.showCountUpdate(t.getData(), key);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Both list endpoints return ResponseTemplate<MyTaskInfo>, so after the switch one observer
     * handles either reply. The presenter receives the data through showMyTask.
     */
    public void loadMyTask(Map params, int type) {
        String refId = AppUtils.buildRequestId();
        Observable<ResponseTemplate<MyTaskInfo>> call = null;
        // type 1、2 各对应一个列表接口
        switch (type) {
            case 1:
                // Each branch signs with the path of the endpoint it calls, so the signature and
                // the request stay paired.
                String sign = AppUtils.signRequest(params, ApiPaths.taskCmpMyTaskPath, refId);
                call = RetrofitClient.getService().taskCmpMyTask(sign, refId, params);
                break;
            case 2:
                String sign2 = AppUtils.signRequest(params, ApiPaths.taskApplyMySubPath, refId);
                call = RetrofitClient.getService().taskApplyMySub(sign2, refId, params);
                break;
            default:
                break;
        }
        // Subscription happens only after the switch has picked the endpoint. The same refId from
        // above is carried by whichever branch ran.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MyTaskInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<MyTaskInfo> t) {
                        presenter.hideLoading();
                        presenter.showMyTask(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failure only removes the indicator; no message reaches the user.
                        presenter.hideLoading();
                    }
                });
    }

    /**
     * Fetches TaskSuperiorInfo from getNextInfo for showSuperior. No loading handling is done
     * here, and server errors are dropped silently.
     */
    public void loadSuperiorInfo(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpGetNextInfoPath, refId);
        RetrofitClient.getService()
                .getNextInfo(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskSuperiorInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskSuperiorInfo> t) {
                        presenter.showSuperior(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * Fetches OneHourInfo for showOneHour. Loading is never hidden here, and server errors appear
     * as a toast.
     */
    public void loadOneHourInfo(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpGetOneHourInfoPath, refId);
        RetrofitClient.getService()
                .getOneHourInfo(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<OneHourInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<OneHourInfo> t) {
                        presenter.showOneHour(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Loads the submission list and logs as RejectAndExamineInfo for showExamine. Loading is
     * hidden on every outcome.
     */
    public void loadRejectAndExamine(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpSubListAndlogsPath, refId);
        RetrofitClient.getService()
                .subListAndLogs(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<RejectAndExamineInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<RejectAndExamineInfo> t) {
                        presenter.hideLoading();
                        // A null response skips showExamine; the indicator is still hidden by the
                        // line above.
                        if (t != null) {
                            presenter.showExamine(t.getData());
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Requests the apply process with no parameters. The service call takes only the sign and the
     * id. The reply goes through showMyTask, the same method loadMyTask uses, and carries no
     * marker of which request produced it.
     */
    public void loadApplyProcess() {
        String refId = AppUtils.buildRequestId();
        // The request has no parameter map, so the params argument is null. The path is a literal
        // string rather than an ApiPaths constant.
        String sign = AppUtils.signRequest(null, "/task/apply/getProcess", refId);
        RetrofitClient.getService()
                .getApplyProcess(sign, refId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MyTaskInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<MyTaskInfo> t) {
                        presenter.hideLoading();
                        presenter.showMyTask(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                    }
                });
    }

    /**
     * Maps an action type to its endpoint, sends it, and on success echoes the type to
     * notifyProgress so the presenter knows which action finished. For example, type 5 signs with
     * taskCmpOpUpPath, calls opUp, and on success calls notifyProgress(5).
     */
    public void submitByType(Map params, final int type) {
        // The raw ResponseTemplate is enough here, because none of these actions reads data from
        // the reply.
        Observable<ResponseTemplate> respCall = null;
        String refId = AppUtils.buildRequestId();
        // 每种操作类型对应各自的接口
        switch (type) {
            // Types 13 and 14 send the identical request to batchCompleteSubmit. They differ only
            // in the number later passed to notifyProgress.
            case 13:
                String sign13 = AppUtils.signRequest(params, ApiPaths.taskBatchCmpletSubmitPath, refId);
                respCall = RetrofitClient.getService().batchCompleteSubmit(sign13, refId, params);
                break;
            case 14:
                String sign14 = AppUtils.signRequest(params, ApiPaths.taskBatchCmpletSubmitPath, refId);
                respCall = RetrofitClient.getService().batchCompleteSubmit(sign14, refId, params);
                break;
            case 12:
                String sign12 = AppUtils.signRequest(params, ApiPaths.taskCmpClearSubmitPath, refId);
                respCall = RetrofitClient.getService().clearSubmit(sign12, refId, params);
                break;
            case 11:
                String sign11 = AppUtils.signRequest(params, ApiPaths.taskCmpCancelPubPath, refId);
                respCall = RetrofitClient.getService().cancelPub(sign11, refId, params);
                break;
            case 9:
                String sign9 = AppUtils.signRequest(params, ApiPaths.taskApplyGiveUpPath, refId);
                respCall = RetrofitClient.getService().giveUpTask(sign9, refId, params);
                break;
            case 4:
                String sign4 = AppUtils.signRequest(params, ApiPaths.taskCmpExaminePath, refId);
                respCall = RetrofitClient.getService().revokeTask(sign4, refId, params);
                break;
            case 5:
                String sign5 = AppUtils.signRequest(params, ApiPaths.taskCmpOpUpPath, refId);
                respCall = RetrofitClient.getService().opUp(sign5, refId, params);
                break;
            case 6:
                String sign6 = AppUtils.signRequest(params, ApiPaths.taskCmpOpOffPath, refId);
                respCall = RetrofitClient.getService().opOff(sign6, refId, params);
                break;
            case 3:
                String sign3 = AppUtils.signRequest(params, ApiPaths.taskCmpRefreshPath, refId);
                respCall = RetrofitClient.getService().refresh(sign3, refId, params);
                break;
            case 2:
                String sign2 = AppUtils.signRequest(params, ApiPaths.taskCmpOpPausePath, refId);
                respCall = RetrofitClient.getService().opPause(sign2, refId, params);
                break;
            case 7:
                String sign7 = AppUtils.signRequest(params, ApiPaths.taskCmpDelPath, refId);
                respCall = RetrofitClient.getService().del(sign7, refId, params);
                break;
            case 1:
                String sign1 = AppUtils.signRequest(params, ApiPaths.taskCmpChangePath, refId);
                respCall = RetrofitClient.getService().change(sign1, refId, params);
                break;
            case 8:
                String sign8 = AppUtils.signRequest(params, ApiPaths.taskCmpPbPath, refId);
                respCall = RetrofitClient.getService().pb(sign8, refId, params);
                break;
            default:
                break;
        }
        // The single observer below serves every branch. Error handling is therefore the same for
        // every action type.
        respCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.hideLoading();
                        // Reports the action type itself. A successful type 7 (del) call produces
                        // notifyProgress(7).
                        presenter.notifyProgress(type);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                        // Unlike most methods here, a network error also shows a fixed retry toast
                        // after the base handling.
                        presenter.showToast("网络开小差，请重试");
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        // Branches on e.errorCode, not on the e.code that notifyError receives
                        // elsewhere. For example, errorCode 602 or 601 leads to
                        // showBatchCount(602) or showBatchCount(601), and any other code shows
                        // e.message as a toast.
                        switch (e.errorCode) {
                            case 602:
                            case 601:
                                presenter.showBatchCount(e.errorCode);
                                break;
                            default:
                                presenter.showToast(e.message);
                                break;
                        }
                    }
                });
    }

    /**
     * Reads an Integer from getTaskRefreshTimes and passes it with the caller's tip to
     * notifyStatus. A null response only hides loading.
     */
    public void queryIntValue(Map params, final String tip) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskRefreshGetTaskRefreshTimesPath, refId);
        RetrofitClient.getService()
                .getTaskRefreshTimes(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onNext(ResponseTemplate<Integer> t) {
                        presenter.hideLoading();
                        if (t != null) {
                            presenter.notifyStatus(t.getData(), tip);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Places an order and returns OrderInfo to showOrder together with the caller's type, so the
     * presenter can tell which flow started it.
     */
    public void loadOrderInfo(Map params, final int type) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpOrderPath, refId);
        RetrofitClient.getService()
                .order(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<OrderInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<OrderInfo> t) {
                        presenter.hideLoading();
                        presenter.showOrder(t.getData(), type);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        // Only 601 goes to showBatchCount here. A 602 falls to the default branch
                        // and is shown as a toast, unlike submitByType and handleTaskOperation,
                        // which also send 602 to showBatchCount.
                        switch (e.errorCode) {
                            case 601:
                                presenter.showBatchCount(e.errorCode);
                                break;
                            default:
                                presenter.showToast(e.message);
                                break;
                        }
                    }
                });
    }

    /**
     * Calls the check endpoint and delivers TaskCmpCheck to showCheck, with errors going to
     * notifyError. This is the same handling checkTaskState uses for checkSuccess.
     */
    public void reloadTaskCheck(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpCheckPath, refId);
        RetrofitClient.getService()
                .check(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskCmpCheck>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskCmpCheck> t) {
                        presenter.hideLoading();
                        presenter.showCheck(t.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.notifyError(e.code, e.message);
                    }
                });
    }

    /**
     * Posts to the oneHour endpoint. On success it hides loading and calls showProgress(type),
     * which is a different presenter method from the notifyProgress used by submitByType.
     */
    public void notifyTaskAction(Map params, final int type) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpOneHourPath, refId);
        RetrofitClient.getService()
                .oneHour(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.hideLoading();
                        presenter.showProgress(type);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * 修改截止时间
     */
    public void changeDeadline(Map params) {
        // Success shows a fixed confirmation toast and does not read the reply. Errors show the
        // server message. No loading indicator is touched.
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpUpdateEndTimePath, refId);
        RetrofitClient.getService()
                .updateEndTime(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.showToast("截止时间修改成功");
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Loads the modification history as a ResponseTemplateList of ModifyTaskInfo for
     * showModifyTasks.
     */
    public void loadModifyTasks(Map params) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskViewUpdateHisPath, refId);
        RetrofitClient.getService()
                .getModifyTasks(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<ModifyTaskInfo>>() {
                    @Override
                    public void onNext(ResponseTemplateList<ModifyTaskInfo> t) {
                        // A null response is skipped. Server errors below are ignored, so a
                        // failure leaves the screen as it was.
                        if (t != null) {
                            presenter.showModifyTasks(t.getData());
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Signs with a literal path instead of an ApiPaths constant and calls openOs. On success it
     * echoes the caller's type to showPending; errors become a toast.
     */
    public void openOsTask(Map params, final int type) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, "/task/cmp/openOs", refId);
        RetrofitClient.getService()
                .openOs(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.showPending(type);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showToast(e.message);
                    }
                });
    }

    /**
     * Calls payOneHour. On success it passes the type to showProgress, as notifyTaskAction does.
     * Loading is never hidden in any callback here.
     */
    public void handleTaskOperation(Map params, final int type) {
        String refId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpPayOneHourInfoPath, refId);
        RetrofitClient.getService()
                .payOneHour(sign, refId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onNext(ResponseTemplate t) {
                        presenter.showProgress(type);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Uses the same split as submitByType: errorCode 601 or 602 goes to
                        // showBatchCount with that code, and anything else shows the server
                        // message.
                        switch (e.errorCode) {
                            case 602:
                            case 601:
                                presenter.showBatchCount(e.errorCode);
                                break;
                            default:
                                presenter.showToast(e.message);
                                break;
                        }
                    }
                });
    }
}
