/*
 * Passes black-list requests to BlackListModel and hands the loaded BlackInfo, messages and end of
 * loading back to the attached view. After detachView the view is null and every result is
 * ignored.
 */
package app.presenter2;

import java.util.Map;

import app.presenter.BlackListModel;
import app.view.BlackListView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.BlackInfo;

/**
 * Presenter for the public black list, backed by BlackListModel.
 */
public class BlackListPresenter implements Presenter<BlackListView> {
    private BlackListModel model;
    private BlackListView view;

    public BlackListPresenter(BlackListView view) {
        attach(view);
        model = new BlackListModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(BlackListView view) {
        this.view = view;
    }

    /** 黑户名单 */
    public void requestBlackList(Map map) {
        // No loading indicator is shown here, and the request is sent even when no view is
        // attached.
        if (model != null) {
            model.loadBlackList(map);
        }
    }

    /**
     * Called by BlackContactActivity after it removed a blocked user itself; nothing to do here.
     */
    public void onBlackRemoved() {
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onBlackInfoLoaded(BlackInfo info) {
        if (view != null) {
            view.displayBlackInfo(info);
        }
    }
}
