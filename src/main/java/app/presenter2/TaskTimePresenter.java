/*
 * Links a TaskTimeView to a TaskMessageModel that is created with this presenter. loadTimes and
 * loadTimeRange show loading and start model work only when a view is attached. The other methods
 * return model results to the view. TaskTimeModel is used only as the element type of the list
 * that showTimes displays.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.view.TaskTimeView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.model.task.TaskMessageModel;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class TaskTimePresenter implements Presenter<TaskTimeView> {
	/**
	 * Only the constructor sets it, and detachView leaves it in place.
	 */
	private TaskMessageModel model;
	public TaskTimeView view;

	public TaskTimePresenter(TaskTimeView view) {
		setView(view);
		this.model = new TaskMessageModel(this);
	}

	@Override
	public void detachView() {
		this.view = null;
	}

	public void setView(TaskTimeView view) {
		this.view = view;
	}

	public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
	}

	public void showTimes(List<TaskTimeModel> taskTimeModelList) {
		if (view != null) {
			view.displayTaskTimes(taskTimeModelList);
		}
	}

	public void showToast(String result) {
        if (view != null) {
            view.showMessage(result);
        }
	}

	public void loadTimes() {
		if (model != null) {
            if (view != null) {
                view.showLoading();
				model.loadTaskTimes();
			}
		}
	}

	public void showTimeStatus(int position) {
		if (view != null) {
			view.onTimeSelected(position);
		}
	}

	/**
	 * The position is passed to revokeTask unchanged.
	 */
	public void loadTimeRange(Map<String, Object> map, int position) {
		if (model != null) {
            if (view != null) {
                view.showLoading();
				model.revokeTask(map, position);
			}
		}
	}

	/**
	 * Needs only the model and shows no loading, so the message is sent even when no view is
	 * attached.
	 */
	public void saveTime(Map<String, Object> map) {
		if (model != null) {
			model.sendMessage(map);
		}
	}
}
