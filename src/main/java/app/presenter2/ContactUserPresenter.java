/*
 * Connects a contact search screen to ContactUserModel, in the same way as the collection
 * presenter. A search shows loading and passes its parameter map to the model, whose callbacks
 * hand the result list or an error message to the view. Every view call is skipped once detachView
 * has cleared the view.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.presenter.ContactUserModel;
import app.view.ContactUserView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.ContactUser;

/**
 * Presenter for the staff contact search, backed by ContactUserModel.
 */
public class ContactUserPresenter implements Presenter<ContactUserView> {
    private ContactUserModel model;
    private ContactUserView view;

    public ContactUserPresenter(ContactUserView view) {
        attach(view);
        model = new ContactUserModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(ContactUserView view) {
        this.view = view;
    }

    public void searchContacts(Map map) {
        // Unlike a collection list load, no search starts while the view is detached.
        if (view != null && model != null) {
            view.showLoading();
            model.loadContactUsers(map);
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

    public void onContactUsersLoaded(List<ContactUser> list) {
        if (view != null) {
            view.displayContacts(list);
        }
    }
}
