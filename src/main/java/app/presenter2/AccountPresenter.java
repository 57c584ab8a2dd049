/*
 * Connects a UserModifyView to a UserModifyModel that is built with this presenter. Request
 * methods show the view's loading indicator and start one model operation. The other public
 * methods pass results, counts or failures on to the view. Each view call is guarded by a null
 * check, so a result that arrives after detachView is dropped rather than touching a view that is
 * gone.
 */
package app.presenter2;

import java.util.Map;

import app.presenter.UserModifyModel;
import app.view.UserModifyView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;

/**
 * The model here is a UserModifyModel that receives this presenter. detachView leaves the model
 * in place, so only the view checks stop further work.
 */
public class AccountPresenter implements Presenter<UserModifyView> {
	/**
	 * Assigned only in the constructor within this class, so the model checks in the request
	 * methods pass once construction has finished.
	 */
	UserModifyModel model;
	UserModifyView view;

	public AccountPresenter(UserModifyView view) {
		setView(view);
		// The view is set first, so the model is handed a presenter whose view field is already
		// filled.
		this.model = new UserModifyModel(this);
	}

	@Override
	public void detachView() {
		view = null;
	}

	public void setView(UserModifyView view) {
		this.view = view;
	}

	/**
	 * This is the counterpart to the showLoading calls in the request methods, and it dismisses
	 * nothing when no view is attached.
	 */
	public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
	}

	public void onAccountDetailLoaded(AccountDetailInfo accountDetailInfo) {
		if (view != null) {
			view.displayAccountDetail(accountDetailInfo);
		}
	}

	public void showMessage(String result) {
        if (view != null) {
            view.showMessage(result);
        }
	}

	/**
	 * The position goes to the model unchanged. onUserInfoLoaded and onUpdateUserInfoFailed carry a
	 * position back to the view.
	 */
	public void loadAccount(Map<String, Object> map, int position) {
		if (view != null && model != null) {
			view.showLoading();
			model.updateUserInfo(map, position);
		}
	}

	public void onUserInfoLoaded(UserModifyBean info, int position) {
		if (view != null) {
			view.displayModifyResult(info, position);
		}
	}

	/**
	 * Both checks must pass before the indicator is shown, so loading never appears without the
	 * model call that goes with it; the call started is model.loadAccountDetail.
	 */
	public void updateAccount(Map<String, Object> map) {
		if (model != null) {
            if (view != null) {
                view.showLoading();
				model.loadAccountDetail(map);
			}
		}
	}

	public void loadBalance(int type) {
		if (model != null) {
            if (view != null) {
                view.showLoading();
				model.loadUserInfo(type);
			}
		}
	}

	public void onUpdateUserInfoFailed(int status, String error, int position) {
		if (view != null) {
			view.onModifyResult(status, error, position);
		}
	}

	/**
	 * Shows loading and then asks the model to clear its cache; with no view attached nothing is
	 * started.
	 */
	public void loadProfile() {
        if (view != null && model != null) {
            view.showLoading();
			model.clearCache();
		}
	}

	/**
	 * Same pattern as loadProfile, but the model operation started is submitFeedback.
	 */
	public void loadSettings() {
        if (view != null && model != null) {
            view.showLoading();
			model.submitFeedback();
		}
	}

	public void onClearCacheSuccess() {
		if (view != null) {
			view.onModifyFinished();
		}
	}

	/**
	 * The count reaches the view unchanged.
	 */
	public void onUserInfoUpdated(int count) {
		if (view != null) {
			view.onModifyCountUpdated(count);
		}
	}
}
