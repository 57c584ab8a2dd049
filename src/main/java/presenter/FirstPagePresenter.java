/*
 * Presenter that links a HomeView to a FirstPageModel, which is constructed with this presenter.
 * The view-bound methods skip their call once detachView has cleared the view.
 */
package presenter;

import model.FirstPageModel;
import views.HomeView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.change.FirstPageInfo;

public class FirstPagePresenter implements Presenter<HomeView> {

    HomeView view;
    FirstPageModel model;

    public FirstPagePresenter(HomeView view) {
        this.setView(view);
        model = new FirstPageModel(this);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void setView(HomeView view) {
        this.view = view;
    }

    public void showMessage ( String message) {
        if (null != view) {
            view.showMessage(message);
        }
    }
    public void dismissLoading () {
        if (null != view) {
            view.dismiss();
        }
    }
    public void loadFirstPage ( boolean autoRefresh) {
        // Loading is shown only for a user-started load, not for an automatic refresh. This line
        // does not check the view, so call it only while a view is attached.
        if (!autoRefresh) {
            view.showLoading();
        }
        if ( null != model ) {
            model.loadFirstPage();
        }
    }
    public void refreshFirstPage () {
        if ( null != model ) {
            model.refreshFirstPage();
        }
    }
    public void showFirstPage ( FirstPageInfo info ) {
        if (null != view) {
            view.showFirstPage(info);
        }
    }
}
