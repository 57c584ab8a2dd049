/*
 * Connects a WeekStartView to a WeekModel that is created with this presenter. Most loaders call
 * the model with a fixed integer, and two of them add a path from ApiPaths. Results come back
 * through showMenus and showWeekStarts, which forward them only while a view is attached.
 * detachView clears only the view, so loaders that check just the model keep working after it.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.view.WeekStartView;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.base.Presenter;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.friend.WeekStart;
import app.model.WeekModel;

public class WeekStartPresenter implements Presenter<WeekStartView> {

	WeekModel model;
	WeekStartView view;

	public WeekStartPresenter(WeekStartView view) {
		this.setView(view);
		model = new WeekModel(this);
	}

	@Override
	public void detachView() {
		this.view = null;
	}

	public void setView(WeekStartView view) {
		this.view = view;
	}

	public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
	}

	public void loadMenus(Map<String, Object> map) {
		if (model != null) {
			model.loadMenus(map);
		}
	}

	public void loadFirstMenu() {
		if (model != null) {
			// The fixed value 1065 goes with the game path; loadMenuSecond sends 1064 with a
			// different path.
			model.loadWeekStarts(1065, ApiPaths.sysWeekGamePath);
		}
	}

	public void loadMenuType() {
        // This is the only loader here that also needs a view; with no view attached,
        // loadWeekStartsForward is not called.
        if (view != null) {
            if (model != null) {
                model.loadWeekStartsForward(1061);
            }
        }
	}

	public void loadMenuBadge() {
		if (model != null) {
			model.loadWeekStartsBackward(1062);
		}
	}

	public void loadMenuStatus() {
		if (model != null) {
			model.loadWeekStartsCurrent(1063);
		}
	}

	public void showMenus(List<MenuInfo> infos) {
		if (view != null) {
			view.displayWeekMenus(infos);
		}
	}

	public void showToast(String result) {
        if (view != null) {
            view.showMessage(result);
        }
	}

	public void loadMenuSecond() {
		if (model != null) {
			model.loadWeekStarts(1064, ApiPaths.sysWeekTaskSalaPath);
		}
	}

	/**
	 * The list and the int both go to displayWeekStarts unchanged.
	 */
	public void showWeekStarts(List<WeekStart> infos, int i) {
		if (view != null) {
			view.displayWeekStarts(infos, i);
		}
	}

}
