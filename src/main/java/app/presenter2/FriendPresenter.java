/*
 * Mediates between a FriendView and a FriendModel that is handed this presenter when built. The
 * load methods forward request maps to the model. The display methods pass friend info, counts and
 * messages to the view, and do nothing once detachView has set the view to null.
 */
package app.presenter2;

import java.util.Map;

import app.presenter.FriendModel;
import app.view.FriendView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.MyFriendInfo;

public class FriendPresenter implements Presenter<FriendView> {
    FriendModel model;
    FriendView view;

    public FriendPresenter(FriendView view) {
        attach(view);

        model = new FriendModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(FriendView view) {
        this.view = view;
    }

    public void showError(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onFriendInfoLoaded(MyFriendInfo myFriendInfo) {
        if (view != null) {
            view.displayFriend(myFriendInfo);
        }
    }


    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }


    /**
     * Sends nothing while no view is attached, unlike loadFriendsPage, which needs only the model.
     */
    public void loadFriends(Map params) {
        if (view != null && model != null) {
            model.loadFriendInfo(params);
        }
    }

    /**
     * params and currentPage go unchanged to the model's removeFriend call.
     */
    public void loadFriendsPage(Map params, int currentPage) {
        if (model != null) {
            model.removeFriend(params, currentPage);
        }
    }

    public void onFriendRemoved(int unread) {
        if (view != null) {
            view.onFriendCountUpdated(unread);
        }
    }
}
