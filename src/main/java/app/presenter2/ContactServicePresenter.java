/*
 * Sends customer-service requests to ContactTypeModel and passes results, errors and the end of
 * loading to the attached view. getContactTypes drives the model's loadContactTypeDetails, while
 * loadContactTypes drives the model's loadContactTypes. Both show loading only when isLoadMore is
 * false. The service remark comes back as a plain string and goes to displayContactType. The view
 * may be null after detachView, so each callback checks it.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.Map;

import app.presenter.ContactTypeModel;
import app.view.ContactTypeView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;

/**
 * Presenter for customer service and its questions, backed by ContactTypeModel.
 * Question types and the questions of one type both reach the view through displayContactTypes.
 */
public class ContactServicePresenter implements Presenter<ContactTypeView> {
    private ContactTypeModel model;
    private ContactTypeView view;

    public ContactServicePresenter(ContactTypeView view) {
        attach(view);
        model = new ContactTypeModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(ContactTypeView view) {
        this.view = view;
    }

    /** 问题类型列表; loading shows only for a first page. */
    public void getContactTypes(Map map, boolean isLoadMore) {
        if (model != null) {
            // On a later page (isLoadMore true) the request is sent without a loading indicator.
            if (!isLoadMore && view != null) {
                view.showLoading();
            }
            model.loadContactTypeDetails(map);
        }
    }

    /** 某类型的问题列表 */
    public void loadContactTypes(HashMap<String, String> map, boolean isLoadMore) {
        if (model != null) {
            if (!isLoadMore && view != null) {
                view.showLoading();
            }
            model.loadContactTypes(map);
        }
    }

    /** 客服信息 */
    public void getServiceInfo(Map map) {
        // No loading indicator is shown for the service info.
        if (model != null) {
            model.loadContactRemark(map);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Errors use the view's ordinary message display.
     */
    public void showError(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onContactTypesLoaded(ContactTypeListInfo info) {
        if (view != null) {
            view.displayContactTypes(info);
        }
    }

    /**
     * Gives the same view call as onContactTypesLoaded, so the view cannot tell the two sources
     * apart.
     */
    public void onContactTypeDetailsLoaded(ContactTypeListInfo info) {
        if (view != null) {
            view.displayContactTypes(info);
        }
    }

    public void onContactRemarkLoaded(String remark) {
        if (view != null) {
            view.displayContactType(remark);
        }
    }
}
