/*
 * Sends the chat screen's requests to the server and hands each result to ChatPresenter. Every
 * method except loadSessionRecordsDirect makes a fresh nonce, signs its parameter map (or null
 * when there is none) with the endpoint path and that nonce, then calls the matching
 * RetrofitClient service method. Each call is subscribed with a NetworkObserver whose callbacks
 * report to the presenter. Depending on the method, a failure hides the loading indicator, also
 * shows the error message as a toast, or is ignored. The class declares no fields, so its methods
 * are independent and can be called in any order.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

import app.presenter2.ChatPresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.SessionInfo;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class ChatModel extends PresenterHolder<ChatPresenter> {

    /**
     * Passes the presenter up to PresenterHolder. The presenter field that every callback below
     * reads is not declared in this class; it is inherited from that base.
     */
    public ChatModel(ChatPresenter refManager) {
        super(refManager);
    }

    /**
     * Asks imSessionUserList for the members of the session given by sessionId and shows the list
     * through displayAppealMembers.
     */
    public void fetchAppealMembers(String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);

        // The same nonce variable is used inside the signature and sent as its own argument, so
        // the two values in one request always agree.
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionUserListPath, nonce);
        // Work runs on the RxJava io scheduler and results are observed on the Android main
        // thread, so every presenter call in these callbacks happens on the UI thread.
        RetrofitClient.getService().imSessionUserList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<AppealMemberInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        // Network failures get only the base observer's default handling.
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<AppealMemberInfo> response) {
                        // A null response is ignored, so displayAppealMembers is called only when
                        // a response object arrived.
                        if (response != null) {
                            presenter.displayAppealMembers(response.getData());
                        }
                    }
                });
    }

    /**
     * Loads the automatic answers from sysAutoQuest and passes the list to displayMessageAnswers.
     */
    public void fetchMessageAnswers() {
        String nonce = AppUtils.buildRequestId();
        // This endpoint takes no parameters, so null is signed in place of a map and the service
        // method has no params argument.
        String sig = AppUtils.signRequest(null, ApiPaths.sysAutoQuestPath, nonce);

        RetrofitClient.getService().sysAutoQuest(sig, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<MessageAnswerInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MessageAnswerInfo> response) {
                        if (response != null) {
                            presenter.displayMessageAnswers(response.getData());
                        }
                    }
                });
    }

    /**
     * Chooses one of two endpoints from the session type. refresh does not affect the request; it
     * is passed through unchanged to displayTaskTimesPage.
     */
    public void loadTaskTimes(int type, Map<String, Object> params, final boolean refresh) {
        Observable<ResponseTemplateList<TaskTimeModel>> call;
        String nonce = AppUtils.buildRequestId();

        // These session types load the task type items with the given parameters
        if (type != 3 && type != 5 && type != ChatActivity.SESSION_TYPE_PUBLISHER && type != ChatActivity.SESSION_TYPE_FROZEN && type != 1 && type != 8 && type != 9 && type != 12) {
            // Types outside the listed set call imSessionCustUsed, which is signed and sent
            // without params, so params is not used on this path.
            String sig = AppUtils.signRequest(null, ApiPaths.imSessionCustUsedPath, nonce);
            call = RetrofitClient.getService().imSessionCustUsed(sig, nonce);
        } else {
            // A listed type such as 3 or 12 reaches this branch, where params is both signed and
            // sent to taskTypeItems.
            String sig = AppUtils.signRequest(params, ApiPaths.taskTypeItemsPath, nonce);
            call = RetrofitClient.getService().taskTypeItems(sig, nonce, params);
        }

        // Both branches produce the same Observable type, so one subscription handles whichever
        // endpoint was chosen.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every outcome in this method hides the loading indicator: error, network
                        // failure and success.
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskTimeModel> response) {
                        // hideLoading runs before the null check, so the loader is cleared even
                        // when the response is null and nothing is displayed.
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.displayTaskTimesPage(response.getData(), refresh);
                        }
                    }
                });
    }

    /**
     * Loads session records from imSessionCustList and shows them through displaySessions.
     */
    public void loadSessionRecords(Map<String, Object> params, final boolean refresh) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionCustListPath, nonce);

        RetrofitClient.getService().imSessionCustList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.hideLoading();
                        // Unlike the silent handlers in this class, this failure is shown to the
                        // user using the message carried by the exception.
                        presenter.showToast(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SessionInfo> response) {
                        // Only the records list inside the SessionInfo payload reaches the
                        // presenter, together with the unchanged refresh flag.
                        presenter.hideLoading();
                        presenter.displaySessions(response.getData().getRecords(), refresh);
                    }
                });
    }

    /**
     * Calls imGetFeeByTaskId and forwards the string in the response data to displayStringData
     * without parsing it.
     */
    public void fetchStringData(Map<String, Object> params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imGetFeeByTaskIdPath, nonce);

        RetrofitClient.getService().imGetFeeByTaskId(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        presenter.displayStringData(response.getData());
                    }
                });
    }

    /**
     * Follows the same flow as loadSessionRecords but against imSessionBlackList. It takes a
     * HashMap instead of any Map.
     */
    public void loadSessionRecordsRemote(HashMap<String, Object> params, final boolean refresh) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionBlackListPath, nonce);

        RetrofitClient.getService().imSessionBlackList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures here only clear the loader; no toast is shown.
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SessionInfo> response) {
                        presenter.hideLoading();
                        presenter.displaySessions(response.getData().getRecords(), refresh);
                    }
                });
    }

    /**
     * Builds its request through ApiRequests.sessionList instead of creating a nonce and signature
     * in this method. Its callbacks match loadSessionRecords, including the error toast.
     */
    public void loadSessionRecordsDirect(HashMap<String, Object> params, final boolean refresh) {
        ApiRequests.sessionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {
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
                    public void onNext(ResponseTemplate<SessionInfo> response) {
                        presenter.hideLoading();
                        presenter.displaySessions(response.getData().getRecords(), refresh);
                    }
                });
    }

    /**
     * Asks imSessionGetSendCount for a count and shows it through displayUnreadCount; errors are
     * not reported.
     */
    public void fetchUnreadCount(Map<String, Object> params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionGetSendCountPath, nonce);

        RetrofitClient.getService().imSessionGetSendCount(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> response) {
                        // The Integer in the response data is unboxed with intValue before it is
                        // passed on.
                        presenter.displayUnreadCount(response.getData().intValue());
                    }
                });
    }

    /**
     * Calls taskBatchGetTaskBySessionId and forwards the returned string to displaySessionString.
     */
    public void fetchSessionString(Map<String, Object> params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.taskBatchGetTaskBySessionIdPath, nonce);

        RetrofitClient.getService().taskBatchGetTaskBySessionId(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // In this method only a network failure hides the loader; onError leaves
                        // it untouched.
                        presenter.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        presenter.displaySessionString(response.getData());
                    }
                });
    }

    /**
     * Loads SessionList items from imSessionGetUserTsList. The response data is itself the list,
     * so it goes to displaySessions without a getRecords step. Failures are left silent.
     */
    public void loadSessionList(Map<String, Object> params, final boolean refresh) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionGetUserTsListPath, nonce);

        RetrofitClient.getService().imSessionGetUserTsList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<SessionList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<SessionList> response) {
                        presenter.displaySessions(response.getData(), refresh);
                    }
                });
    }

    /**
     * Sends one of four requests, chosen by type. The result goes to displaySendResult with the
     * same type value passed back, and on failure the loader is hidden and the error is toasted.
     */
    public void sendMessage(Map<String, Object> params, final int type) {
        Observable<ResponseTemplate<ResultSentMsgInfo>> call;
        String nonce = AppUtils.buildRequestId();

        // Type 8 goes to imApplyBlack, 9 to imApplyFrozen and 1 to imSendSh. Any other value, such
        // as 0 or 5, falls through to the last branch.
        if (type == 8) {
            String sig = AppUtils.signRequest(params, ApiPaths.imApplyBlackPath, nonce);
            call = RetrofitClient.getService().imApplyBlack(sig, nonce, params);
        } else if (type == 9) {
            String sig = AppUtils.signRequest(params, ApiPaths.imApplyFrozenPath, nonce);
            call = RetrofitClient.getService().imApplyFrozen(sig, nonce, params);
        } else if (type == 1) {
            String sig = AppUtils.signRequest(params, ApiPaths.imSendShPath, nonce);
            call = RetrofitClient.getService().imSendSh(sig, nonce, params);
        } else {
            // The signature covers imSendVMsgPath even though the service method called is
            // sendMessage.
            String sig = AppUtils.signRequest(params, ApiPaths.imSendVMsgPath, nonce);
            call = RetrofitClient.getService().sendMessage(sig, nonce, params);
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {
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
                    public void onNext(ResponseTemplate<ResultSentMsgInfo> response) {
                        // The loader is cleared before the null check, so a null response still
                        // ends the loading state.
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.displaySendResult(response.getData(), type);
                        }
                    }
                });
    }

    /**
     * Posts params to imSessionCmp. On success it shows a fixed success toast, then calls
     * onPageChanged with the page value the caller supplied.
     */
    public void performOperation(Map<String, Object> params, final int page) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionCmpPath, nonce);

        RetrofitClient.getService().imSessionCmp(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(ResponseTemplate response) {
                        presenter.hideLoading();
                        presenter.showToast("操作成功");
                        // The page comes from the method argument, not from the response.
                        presenter.onPageChanged(page);
                    }
                });
    }

    /**
     * Loads chat messages from imSessionVmsgList. refresh and tag play no part in the request;
     * they are only handed back to displayChatRecords along with the data.
     */
    public void loadChatRecords(Map<String, Object> params, final boolean refresh, final String tag) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionVmsgListPath, nonce);

        RetrofitClient.getService().imSessionVmsgList(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<SessionChatInfo>>() {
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
                    public void onNext(ResponseTemplateList<SessionChatInfo> response) {
                        presenter.hideLoading();
                        if (response != null) {
                            presenter.displayChatRecords(response.getData(), refresh, tag);
                        }
                    }
                });
    }

    /**
     * Sends params to imSessionUpdateRead and ignores the result. onNext and onError do nothing,
     * and a network failure gets only the base observer's handling.
     */
    public void submitRequest(Map<String, Object> params) {
        String nonce = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(params, ApiPaths.imSessionUpdateReadPath, nonce);

        RetrofitClient.getService().imSessionUpdateRead(sig, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> response) {}
                });
    }
}
