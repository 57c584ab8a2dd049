package app.presenter2;

import java.util.Map;

import app.view.TaskActionView;
import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.task.TaskDetailInfo;
import zuan.kemn.bbmg.model.task.TaskActionModel;

/**
 * Presenter for TaskActionView. detachView clears only the view and keeps the model, so later
 * model results still reach this presenter and are dropped by the view checks.
 */
public class TaskInfoPresenter implements Presenter<TaskActionView> {

	private TaskActionModel model;
	public TaskActionView view;

	public TaskInfoPresenter(TaskActionView view) {
		this.setView(view);
		model = new TaskActionModel(this);
	}

	@Override
	public void detachView() {
		this.view = null;
	}

	public void loadData(Map<String,Object> map) {
		if (model != null) {
            // The field is read once into a local, so the null check and the calls below use the
            // same reference even if detachView runs in between.
            MvpView view1 = view;
            if (view1 != null) {
                view1.showLoading();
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
        MvpView view1 = view;
        if (view1 != null) {
            view1.showMessage(result);
        }
	}

	public void loadPage(Map<String, Object> map, int page) {
		if (model != null) {
            MvpView view1 = view;
            if (view1 != null) {
                view1.showLoading();
				model.performTaskAction(map, page);
			}
		}
	}

	public void notifyResult(String l, int position) {
		if (view != null) {
			view.onTaskSubmitted(l, position);
		}
	}
}
