/*
 * Links a TaskDetailView to a TaskModel that is created with this presenter. Request methods pass
 * maps or ids to the model, and most of them show the view's loading indicator first. The show and
 * notify methods forward the model's results to the view only while one is attached. Every request
 * method checks the model first, so once detachView has cleared it they all do nothing.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.TaskDetailView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.ZbInfoBean;
import app.info.task.GrabSuccess;
import app.info.task.RecordInfo;
import app.info.task.TaskCommentInfo;
import app.info.task.TaskDetailInfo;
import zuan.kemn.bbmg.model.task.TaskModel;

public class TaskDetailPresenter implements Presenter<TaskDetailView> {

	/**
	 * Set to null by detachView after it is disposed, which is why each request method checks it.
	 */
	private TaskModel model;
	/**
	 * The field is public, so it can be replaced without going through setView.
	 */
	public TaskDetailView view;

	public TaskDetailPresenter(TaskDetailView view) {
		this.setView(view);
		model = new TaskModel(this);
	}

	@Override
	public void detachView() {
		// The view is cleared first, so results that arrive during or after disposal are not
		// shown.
		this.view = null;
		if (model != null) {
			// dispose has to run before the reference is dropped, because once the field is null
			// the model can no longer be reached from here.
			model.dispose();
			model = null;
		}
	}

	public void setView(TaskDetailView view) {
		this.view = view;
	}

	public void changeTask(String taskId) {
		if (view != null && model != null) {
			view.showLoading();
			model.loadTaskDetailById(taskId);
		}
	}

	public void showInfo(ZbInfoBean info) {
		if (view != null) {
			view.displayZbInfo(info);
		}
	}

	/**
	 * The map is passed straight to model.loadTaskDetail, with no checks or changes.
	 */
	public void loadTasks(Map<String, Object> map) {
		if (model != null && view != null) {
			view.showLoading();
			model.loadTaskDetail(map);
		}
	}

	public void showDetail(TaskDetailInfo info) {
		if (view != null) {
			view.displayTaskDetail(info);
		}
	}

	public void showComments(List<TaskCommentInfo> infos) {
		if (view != null) {
			view.displayComments(infos);
		}
	}

	public void showRecords(List<RecordInfo> infos) {
		if (view != null) {
			view.displayRecords(infos);
		}
	}

	public void hideLoading() {
		if (view != null) {
			view.dismiss();
		}
	}

	/**
	 * The id travels under the "id" key. Unlike changeTask, this needs no view and shows no
	 * loading indicator.
	 */
	public void loadTaskById(String taskId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", taskId);
		if (model != null) {
			model.loadTaskComments(map);
		}
	}

	public void checkTask(Map<String, Object> map) {
		if (view != null && model != null) {
			view.showLoading();
			model.grabTask(map);
		}
	}

	public void submitTask(Map<String, Object> map) {
		if (view != null && model != null) {
			view.showLoading();
			model.loadTaskInfo(map);
		}
	}

	/**
	 * Needs only the model and shows no loading, so it can run with no view attached.
	 */
	public void updateTask(Map<String, Object> map) {
		if (model != null) {
			model.loadTaskConfig(map);
		}
	}

	public void submitResult(Map<String, Object> map, int type) {
		if (view != null && model != null) {
			view.showLoading();
			model.finishTask(map, type);
		}
	}

	public void refreshTasks() {
		if (model != null) {
			model.loadRecommendTasks();
		}
	}

	/**
	 * The text goes to the view's showTaskError rather than showMessage.
	 */
	public void showTitle(String title) {
		if (view != null) {
			view.showTaskError(title);
		}
	}

	/**
	 * Starts model.cancelTask with the type unchanged, and shows no loading indicator.
	 */
	public void grabTask(Map<String, Object> map, int type) {
		if (model != null) {
			model.cancelTask(map, type);
		}
	}

	public void loadRecords() {
		if (view != null && model != null) {
			view.showLoading();

			model.loadTaskCount();
		}
	}

	public void loadComments(Map<String, Object> map) {
		if (view != null && model != null) {
			view.showLoading();
			model.loadTaskStatus(map);
		}
	}

	public void loadAll() {
		if (model != null) {
			model.loadZbInfo();
		}
	}

	public void notifyEmpty() {
		if (view != null) {
			view.onTaskActionDone();
		}
	}

	public void notifyCount(int length) {
		if (view != null) {
			view.onTaskStatusUpdated(length);
		}
	}

	public void showToast(String result) {
		if (view != null) {
			view.showMessage(result);
		}
	}

	/**
	 * The page number is the second argument to model.claimTask, and no loading is shown.
	 */
	public void queryPage(Map<String, Object> map, int page) {
		if (model != null) {
			model.claimTask(map, page);
		}
	}

	/**
	 * Result of a task update, which goes to onTaskUpdated; notifyStatus below sends its pair to
	 * onTaskActionResult instead.
	 */
	public void notifyFailure(int status, String status_msg) {
		if (view != null) {
			view.onTaskUpdated(status, status_msg);
		}
	}

	public void notifyStatus(int status, String error) {
		if (view != null) {
			view.onTaskActionResult(status, error);
		}
	}

	public void notifyGrabSuccess(String l, GrabSuccess info) {
		if (view != null) {
			view.displayGrabSuccess(l, info);
		}
	}
}
