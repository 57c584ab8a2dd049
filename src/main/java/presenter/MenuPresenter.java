/*
 * Presenter that passes menu load and query requests to a MenuModel built with this presenter, and
 * passes menu lists, refresh state and messages to a FindView.
 */
package presenter;

import java.util.List;
import java.util.Map;

import model.MenuModel;
import views.FindView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MenuInfo;

public class MenuPresenter implements Presenter<FindView> {

    FindView view;
    MenuModel model;

    public MenuPresenter(FindView view) {
        this.setView(view);
        model = new MenuModel(this);
    }

    /**
     * After this, showMenu, setRefreshing and showMessage silently drop their calls, while model
     * requests still go through.
     */
    @Override
    public void detachView() {
        view = null;
    }

    public void setView(FindView view) {
        this.view = view;
    }

    public void requestMenu() {
        if ( null != model ) {
            model.loadMenu();
        }
    }

    /**
     * params is forwarded untyped and unchecked to MenuModel.queryMenu.
     */
    public void queryMenu( Map params ) {
        if ( null != model ) {
            model.queryMenu(params);
        }
    }

    public void showMenu( List<MenuInfo> list ) {
        if (null != view) {
            view.showMenu(list);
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
