/*
 * Sends the chat and session requests of MessageSessionView to ChatModel and routes each kind of
 * result to a view method, often under another name: a task id goes to setTaskId, string data to
 * showTip and answers to displayAnswers. The model is assigned only in the constructor, so
 * requests call it without a null check. The view is checked before every call because detachView
 * clears it. Most get, bind, send and update methods near the end only delegate to the load,
 * submit and update methods, so both sets reach the same model calls; getAppealSessions goes
 * straight to the model.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.info.SessionList;
import app.model.ChatModel;
import app.view.MessageSessionView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

/**
 * Presenter for MessageSessionView, backed by ChatModel. ChatActivity and CutAppealChatActivity
 * call the same requests under two sets of names. Results for a detached view are dropped.
 */
public class ChatPresenter implements Presenter<MessageSessionView> {
    private ChatModel model;
    private MessageSessionView view;

    public ChatPresenter(MessageSessionView view) {
        this.view = view;
        this.model = new ChatModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showToast(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void displayAppealMembers(List<AppealMemberInfo> list) {
        if (view != null) {
            view.displayAppealMembers(list);
        }
    }

    public void displayMessageAnswers(List<MessageAnswerInfo> list) {
        if (view != null) {
            view.displayAnswers(list);
        }
    }

    public void displayTaskTimesPage(List<TaskTimeModel> list, boolean refresh) {
        if (view != null) {
            view.displayTaskTimesPage(list, refresh);
        }
    }

    public void displaySessions(List<SessionList> list, boolean refresh) {
        if (view != null) {
            view.displaySessions(list, refresh);
        }
    }

    public void displayStringData(String data) {
        if (view != null) {
            view.showTip(data);
        }
    }

    public void displayUnreadCount(int count) {
        if (view != null) {
            view.updateUnreadCount(count);
        }
    }

    public void displaySessionString(String taskId) {
        if (view != null) {
            view.setTaskId(taskId);
        }
    }

    public void displaySendResult(ResultSentMsgInfo result, int type) {
        if (view != null) {
            view.onMessageSent(result, type);
        }
    }

    public void onPageChanged(int page) {
        if (view != null) {
            view.onPageChanged(page);
        }
    }

    /**
     * The tag is handed to the view unchanged, beside the list and the refresh flag.
     */
    public void displayChatRecords(List<SessionChatInfo> list, boolean refresh, String tag) {
        if (view != null) {
            view.displayChatMessages(list, refresh, tag);
        }
    }

    /**
     * Session list by type (/im/session/list).
     */
    public void loadChatMessages(HashMap<String, Object> params, boolean refresh) {
        model.loadSessionRecordsDirect(params, refresh);
    }

    /**
     * Staff consultation list (/im/session/custList).
     */
    public void loadOddMessages(HashMap params, boolean refresh) {
        model.loadSessionRecords(params, refresh);
    }

    /**
     * Unblock/unfreeze list (/im/session/blackList).
     */
    public void loadReportMessages(Map<String, Object> params, boolean refresh) {
        // params must be a HashMap: the cast throws ClassCastException for any other Map.
        model.loadSessionRecordsRemote((HashMap<String, Object>) params, refresh);
    }

    /**
     * The tag goes to the model unchanged.
     */
    public void loadMessages(Map<String, Object> params, boolean refresh, String tag) {
        model.loadChatRecords(params, refresh, tag);
    }

    public void loadSession(String sessionId) {
        model.fetchAppealMembers(sessionId);
    }

    public void loadSessionDetail(Map<String, Object> params) {
        model.fetchSessionString(params);
    }

    public void loadStatusDetail(Map<String, Object> params) {
        model.fetchUnreadCount(params);
    }

    public void loadSubjectInfo() {
        model.fetchMessageAnswers();
    }

    public void loadTaskInfo(Map<String, Object> params) {
        model.fetchStringData(params);
    }

    public void loadTypeData(int type, Map<String, Object> params, boolean refresh) {
        model.loadTaskTimes(type, params, refresh);
    }

    /**
     * Ends in the model's submitRequest.
     */
    public void markSessionRead(Map<String, Object> params) {
        model.submitRequest(params);
    }

    public void submitMessage(Map<String, Object> params, int type) {
        model.sendMessage(params, type);
    }

    /**
     * The only request in this class that shows a loading indicator first. The page number goes to
     * the model unchanged.
     */
    public void updateStatus(Map<String, Object> params, int page) {
        if (view != null) {
            view.showLoading();
        }
        model.performOperation(params, page);
    }

    /**
     * Alias of loadSession; both end in ChatModel.fetchAppealMembers.
     */
    public void getAppealMembers(String sessionId) {
        loadSession(sessionId);
    }

    /**
     * Alias of loadSubjectInfo, which calls fetchMessageAnswers.
     */
    public void getAnswerList() {
        loadSubjectInfo();
    }

    /**
     * Alias of loadTypeData; the type and refresh flag reach loadTaskTimes unchanged.
     */
    public void getDictionary(int type, Map<String, Object> params, boolean refresh) {
        loadTypeData(type, params, refresh);
    }

    /**
     * Goes through loadChatMessages, so params must be a HashMap or the cast throws
     * ClassCastException.
     */
    public void getSessionList(Map<String, Object> params, boolean refresh) {
        loadChatMessages((HashMap<String, Object>) params, refresh);
    }

    /**
     * Sessions of one appeal (/im/session/getUserTsList).
     */
    public void getAppealSessions(Map<String, Object> params, boolean refresh) {
        model.loadSessionList(params, refresh);
    }

    public void getChatMessages(Map<String, Object> params, boolean refresh, String tag) {
        loadMessages(params, refresh, tag);
    }

    public void sendMessage(Map<String, Object> params, int type) {
        submitMessage(params, type);
    }

    /**
     * Alias of loadTaskInfo, which calls fetchStringData.
     */
    public void getTaskInfo(Map<String, Object> params) {
        loadTaskInfo(params);
    }

    /**
     * Alias of loadSessionDetail, which calls fetchSessionString.
     */
    public void bindSession(Map<String, Object> params) {
        loadSessionDetail(params);
    }

    /**
     * Alias of updateStatus, so it also shows loading before the request.
     */
    public void updateSessionStatus(Map<String, Object> params, int page) {
        updateStatus(params, page);
    }
}
