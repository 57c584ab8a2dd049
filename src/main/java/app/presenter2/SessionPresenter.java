/*
 * Connects a SessionView to a SessionModel for loading session lists and details, sending messages
 * and marking sessions read. Model calls need no view. Results such as a session list with its
 * page number go to the view only while one is attached.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chat.SessionModel;
import app.view.SessionView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.SessionList;

public class SessionPresenter implements Presenter<SessionView> {
    SessionModel model;
    SessionView view;

    public SessionPresenter(SessionView view) {
        attach(view);

        model = new SessionModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Besides storing the view, this builds a fresh SessionModel bound to this presenter, so each
     * attach replaces the model. The constructor's own assignment afterwards replaces it once
     * more.
     */
    public void attach(SessionView view) {
        this.view = view;
        
        model = new SessionModel(this);
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    /**
     * currentPage is forwarded unchanged alongside the list.
     */
    public void showSessionList(List<SessionList> sessionListInfo, int currentPage) {
        if (view != null) {
            view.displaySessionList(sessionListInfo, currentPage);
        }
    }

    public void onSessionsCleared() {
        if (view != null) {
            view.onSessionsCleared();
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void loadSessions(Map params) {
        if (model != null) {
            model.loadSessions(params);
        }
    }

    public void loadSessionDetail(Map params) {
        if (model != null) {
            model.loadSessionDetail(params);
        }
    }

    public void sendMessage(HashMap<String, Object> params) {
        if (model != null) {
            model.sendMessage(params);
        }
    }

    public void markRead() {
        if (model != null) {
            model.markRead();
        }
    }
}
