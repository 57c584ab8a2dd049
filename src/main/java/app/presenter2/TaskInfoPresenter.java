/*
 * Wires a TaskActionView to a TaskActionModel that is created with this presenter. loadData and
 * loadPage show loading and start a model call only when both the view and the model exist. The
 * other methods send results back to the view while one is attached.
 */
package app.presenter2;

import java.util.Map;

import app.view.TaskActionView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.task.TaskDetailInfo;
import zuan.kemn.bbmg.model.task.TaskActionModel;

public class TaskInfoPresenter implements Presenter<TaskActionView> {

	private TaskActionModel model;
	public TaskActionView view;

	public TaskInfoPresenter(TaskActionView view) {
		this.setView(view);
		model = new TaskActionModel(this);
	}

	@Override
	public void detachView() {
		// Only the view is cleared; the model stays, and the view checks in loadData and loadPage
		// stop new work.
		this.view = null;
	}

	public void loadData(Map<String,Object> map) {
		if (model != null) {
            if (view != null) {
                view.showLoading();
                model.loadTaskDetailSimple(map);
            }
        }
	}

	public void setView(TaskActionView view) {
		this.view = view;
	}

	public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
	}

	public void showDetail(TaskDetailInfo info) {
		if (view != null) {
			view.displayTaskDetail(info);
		}
	}

	public void showToast(String result) {
        if (view != null) {
            view.showMessage(result);
        }
	}

	/**
	 * The page value goes to performTaskAction as is.
	 */
	public void loadPage(Map<String, Object> map, int page) {
		if (model != null) {
            if (view != null) {
                view.showLoading();
				model.performTaskAction(map, page);
			}
		}
	}

	/**
	 * Passes the string and the position on together to onTaskSubmitted.
	 */
	public void notifyResult(String l, int position) {
		if (view != null) {
			view.onTaskSubmitted(l, position);
		}
	}
}
