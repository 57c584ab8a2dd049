/*
 * Presenter connecting a RecordModel built with this presenter to a MakeMoneyView. It starts and
 * cancels record loading, and passes records, group names, the empty state and messages to the
 * view. Each view call is guarded, so nothing reaches a detached view.
 */
package presenter;

import java.util.List;

import model.RecordModel;
import views.MakeMoneyView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.task.GroupNamesInfo;
import app.info.task.RecordInfo;

public class RecordPresenter implements Presenter<MakeMoneyView> {

    MakeMoneyView view;
    RecordModel model;

    public RecordPresenter(MakeMoneyView view) {
        this.setView(view);
        model = new RecordModel(this);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void setView(MakeMoneyView view) {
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
    public void showRecords(List<RecordInfo> list ) {
        if (null != view) {
            view.showRecords( list);
        }
    }

    public void showEmptyView() {
        if (null != view) {
            view.showEmptyView();
        }
    }
    public void showGroupNames(GroupNamesInfo info) {
        if (null != view) {
            view.showGroupNames( info);
        }
    }
    public void cancelRequest( ) {
        // Cancelling needs only the model, so it still works after the view is detached.
        if ( null != model ) {
            model.cancelRequest();
        }
    }
    public void loadRecords( ) {
        // Both the model and the view must be present; the loading indicator is shown before the
        // request is issued, and neither happens after detachView.
        if ( null != model  && null != view ) {
            view.showLoading();
            model.loadRecords();
        }
    }
}
