/*
 * MvpView callbacks to show a session list for a given type and to report that sessions were
 * cleared.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.SessionList;

public interface SessionView extends MvpView {
    void onSessionsCleared();

    void displaySessionList(List<SessionList> sessionList, int type);
}
