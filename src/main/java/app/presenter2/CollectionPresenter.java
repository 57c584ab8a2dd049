/*
 * Connects a collection screen to CollectionModel. The constructor attaches the view before
 * building the model with this presenter, so the model can report results back to it. Requests
 * show a loading indicator and pass a parameter map to the model, and the model's callbacks
 * forward results to the view. Each view call is skipped once detachView has cleared the view.
 */
package app.presenter2;

import java.util.Map;

import app.presenter.CollectionModel;
import app.view.CollectionView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.CollectionInfo;

/**
 * Presenter for my collection, backed by CollectionModel.
 */
public class CollectionPresenter implements Presenter<CollectionView> {
    private CollectionModel model;
    private CollectionView view;

    public CollectionPresenter(CollectionView view) {
        attach(view);
        model = new CollectionModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(CollectionView view) {
        this.view = view;
    }

    /**
     * Loading shows only for a first page, not while loading more.
     */
    public void getCollectionList(Map map, boolean isLoadMore) {
        if (model != null) {
            if (!isLoadMore && view != null) {
                view.showLoading();
            }
            // The load still runs when the view is null; only the loading indicator depends on an
            // attached view.
            model.loadCollectionInfo(map);
        }
    }

    /** 取消收藏 */
    public void cancelCollection(Map map, int index) {
        if (view != null && model != null) {
            view.showLoading();
            // The index goes to the model unchanged and returns through onCollectSuccess, so the
            // view knows which entry to remove.
            model.submitCollection(map, index);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showError(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onCollectionInfoLoaded(CollectionInfo info) {
        if (view != null) {
            view.displayCollection(info);
        }
    }

    public void onCollectSuccess(int index) {
        if (view != null) {
            view.onCollectionRemoved(index);
        }
    }
}
