/*
 * Forwards bill requests from the view to UserTransModel and returns the model's results, messages
 * and end of loading to the view. The view is attached before the model is created, and detachView
 * clears it. Every view call is guarded, so callbacks that arrive after detach are dropped.
 */
package app.presenter2;

import java.util.Map;

import app.presenter.UserTransModel;
import app.view.UserTransDetailView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.UserTansDetailInfo;

/**
 * Presenter for the bills screen, backed by UserTransModel. A revoked
 * withdrawal reaches the view as onRequestFailed.
 */
public class BillPresenter implements Presenter<UserTransDetailView> {
    private UserTransModel model;
    private UserTransDetailView view;

    public BillPresenter(UserTransDetailView view) {
        attach(view);
        model = new UserTransModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(UserTransDetailView view) {
        this.view = view;
    }

    /**
     * Loading is shown only on request and only with a view, but the request goes out whenever the
     * model exists, even with no view attached.
     */
    public void loadTransDetail(Map map, boolean showDialog) {
        if (model != null) {
            if (showDialog && view != null) {
                view.showLoading();
            }
            model.loadUserTransDetail(map);
        }
    }

    /** 撤销提现申请 */
    public void cancelWithdrawApply(Map map) {
        // Unlike loadTransDetail, this needs a view as well as the model and always shows loading.
        // The cancellation is sent through the model's loadTransferRecords.
        if (view != null && model != null) {
            view.showLoading();
            model.loadTransferRecords(map);
        }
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

    public void onTransDetail(UserTansDetailInfo info) {
        if (view != null) {
            view.displayTransDetail(info);
        }
    }

    public void onCancelSuccess() {
        if (view != null) {
            view.onRequestFailed();
        }
    }
}
