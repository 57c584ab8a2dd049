/*
 * Presenter for the personal center page. It forwards load, menu, refresh and cancel requests to a
 * MyCenterModel built with this presenter. It forwards page data, menus, a count, refresh state
 * and messages to a SecurityDepositView. detachView nulls the view, after which every view-facing
 * method drops its call.
 */
package presenter;

import java.util.List;
import java.util.Map;

import model.MyCenterModel;
import views.SecurityDepositView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;

/**
 * 功能：我的页面
 */
public class MyCenterPresenter implements Presenter<SecurityDepositView> {

    SecurityDepositView view;
    MyCenterModel model;

    public MyCenterPresenter(SecurityDepositView view) {
        this.setView(view);
        model = new MyCenterModel(this);
    }

    @Override
    public void detachView() {
        view = null;
    }
    public void setView(SecurityDepositView view) {
        this.view = view;
    }

    public void loadMyCenter ( ) {
        if ( null != model ) {
            model.loadMyCenter();
        }
    }
    public void dismissLoading () {
        if (null != view) {
            view.dismiss();
        }
    }
    public void loadMenuParams ( Map params) {
        if ( null != model ) {
            model.loadMenu(params);
        }
    }
    public void refreshAll () {
        // Unlike the other requests, a full refresh starts only while a view is attached.
        if ( null != model && null != view ) {
            model.refreshAll();
        }
    }
    /**
     * Cancellation depends only on the model, so it still runs after detachView.
     */
    public void cancelRequests ( ) {
        if ( null != model ) {
            model.cancelRequests();
        }
    }
    public void showMenu ( List<MenuInfo> list ) {
        if (null != view ) {
            view.showMenu(list);
        }
    }
    public void showMyCenter ( MyCenterInfo info ) {
        if (null != view ) {
            view.showMyCenter(info);
        }
    }
    /**
     * The count is passed through unchanged; no range is checked here.
     */
    public void showCount ( int num ) {
        if (null != view ) {
            view.showCount(num);
        }
    }
    public void setRefreshing ( boolean refreshing) {
        if (null != view) {
            view.setRefreshing(refreshing);
        }
    }
    public void showMessage ( String message) {
        if (null != view) {
            view.showMessage(message);
        }
    }
}
