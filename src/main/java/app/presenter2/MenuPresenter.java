/*
 * Loads menu entries through a MenuModel built with this presenter and shows them on a MenuView,
 * along with messages and dialog dismissal. The view field is public and may be nulled by
 * detachView, after which every display call is ignored.
 */
package app.presenter2;

import java.util.List;

import app.view.MenuView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MenuInfo;
import zuan.kemn.bbmg.model.task.MenuModel;

public class MenuPresenter implements Presenter<MenuView> {
    private MenuModel model;
    public MenuView view;

    public MenuPresenter(MenuView v) {
        attach(v);
        model = new MenuModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(MenuView view) {
        this.view = view;
    }

    public void showMenus(List<MenuInfo> infoList) {
        if (view != null) {
            view.displayMenus(infoList);
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Requires both model and view, because it shows loading before requesting menus.
     */
    public void loadMenus() {
        if (model != null && view != null) {
            view.showLoading();
            model.loadMenu();
        }
    }
}
