/*
 * Sends the requests of a TaskManageView to a TaskManageModel that is created with this presenter.
 * The model reports back through the show and notify methods, which reach the view only while it
 * is attached. Several map-building methods put one key in a fresh HashMap before calling the
 * model. Because detachView drops both references, no request method starts work after it, and
 * pending results are discarded.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.TaskManageView;
import zuan.kemn.bbmg.base.Presenter;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;
import zuan.kemn.bbmg.model.task.TaskManageModel;

/**
 * Bridges TaskManageView and a TaskManageModel. Methods that show loading require a view.
 * Methods that do not show loading need only the model and run even after the view is gone.
 */
public class TaskManagePresenter implements Presenter<TaskManageView> {
	/**
	 * Cleared by detachView, after which every request method, including those that need no view,
	 * returns without doing anything.
	 */
	private TaskManageModel model;
	public TaskManageView view;

	public TaskManagePresenter(TaskManageView view) {
		this.setView(view);
		model = new TaskManageModel(this);
	}

	@Override
	public void detachView() {
		this.view = null;
		// Dropping the model as well stops even the methods that do not depend on the view.
		this.model = null;
	}

	public void setView(TaskManageView view) {
		this.view = view;
	}

	public void showToast(String status_msg) {
		// The if has no braces, so only this single statement is guarded.
		if (null != view)
			this.view.showMessage(status_msg);
	}

	public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
	}

	/**
	 * The map goes to model.checkTaskState after loading is shown.
	 */
	public void loadSummary(Map<String, Object> map) {
		if (model != null && view != null) {
			view.showLoading();
			model.checkTaskState(map);
		}
	}

	public void showMyTask(MyTaskInfo myTaskInfo) {
		if (null != view) {
			view.displayManagedTask(myTaskInfo);
		}
	}

	/**
	 * The string v goes to submitAndNotify next to the map.
	 */
	public void loadHistory(Map<String, Object> map, String v) {
		if (model != null && view != null) {
			view.showLoading();
			model.submitAndNotify(map, v);
		}
	}

	public void loadOverview(Map<String, Object> map) {
		if (model != null) {
			model.loadManagerRecords(map);
		}
	}

	public void showExamine(RejectAndExamineInfo examineInfo) {
		if (null != view) {
			view.displayRejectInfo(examineInfo);
		}
	}

	public void showOneHour(OneHourInfo oneHourInfo) {
		if (null != view) {
			view.displayOneHour(oneHourInfo);
		}
	}

	public void showCheck(TaskCmpCheck check) {
		if (null != view) {
			view.displayTaskCheck(check);
		}
	}

	public void showModifyTasks(List<ModifyTaskInfo> info) {
		if (null != view) {
			view.displayModifiedTasks(info);
		}
	}

	/**
	 * Needs no view and shows no loading; the type is passed unchanged to notifyTaskAction.
	 */
	public void loadSort(Map<String, Object> map, int type) {
		if (model != null) {
			model.notifyTaskAction(map, type);
		}
	}

	public void showBatchCount(int status_code) {
		if (null != view) {
			view.onManageCountUpdated(status_code);
		}
	}

	public void showTip(String status_msg) {
		if (null != view) {
			view.displayManageHint(status_msg);
		}
	}

	public void loadGroups(Map<String, Object> map) {
		if (model != null && view != null) {
			view.showLoading();
			model.reloadTaskCheck(map);
		}
	}

	public void loadMyRecords(Map<String, Object> map) {
		// Without braces, the guard applies only to this call.
		if (model != null)
			model.updateProgress(map);

	}

	public void loadBatch() {
		if (model != null)
			model.loadApplyProcess();
	}

	public void loadCategory(Map<String, Object> map, String btnText) {
		if (model != null)
			model.queryBooleanFlag(map, btnText);

	}

	/**
	 * Wraps the id in a new map under the "id" key, and asks the model for superior info, not a
	 * removal.
	 */
	public void removeTask(String taskId) {
		if (model != null) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("id", taskId);
			model.loadSuperiorInfo(map);
		}
	}

	public void showProgress(int status_code) {
		if (null != view) {
			view.onOrderStatusChanged(status_code);
		}
	}

	public void searchTasks(String query) {
		// The map is built even when the model is null, and is then simply not used.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", query);
		// The query is sent twice: as the "name" value in the map, and as its own argument.
		if (model != null)
			model.loadShareUrl(map, query);
	}

	public void loadCounts(Map<String, Object> map) {
		if (model != null)
			model.loadRejectAndExamine(map);
	}

	public void showSuperior(TaskSuperiorInfo superiorInfo) {
		// A null info object is also skipped, so the view never gets null here.
		if (null != view && null != superiorInfo) {
			view.displaySuperiorTask(superiorInfo);
		}
	}

	/**
	 * btnText is an int here, and it is passed unchanged to handleTaskOperation.
	 */
	public void loadSorted(Map<String, Object> map, int btnText) {
		if (model != null)
			model.handleTaskOperation(map, btnText);
	}

	public void notifyError(int code, String btnText) {
		if (null != view) {
			view.onManageResult(code, btnText);
		}
	}

	public void loadTaskList(Map<String, Object> map, int type) {
		if (model != null)
			model.openOsTask(map, type);
	}

	/**
	 * Loading is shown only when both the model and the view exist, and then submitByType gets the
	 * type.
	 */
	public void loadRejects(Map<String, Object> map, int type) {
		if (null != model && null != view) {
			view.showLoading();
			model.submitByType(map, type);
		}
	}

	public void showOrder(OrderInfo orderInfo, int type) {
		if (null != view) {
			view.displayOrder(orderInfo, type);
		}
	}

	public void showPending(int status_code) {
		if (null != view) {
			view.onManageIndexChanged(status_code);
		}
	}

	/**
	 * The message string goes to queryIntValue as a request argument.
	 */
	public void exportTasks(Map<String, Object> map, String status_msg) {
		if (view != null && model != null) {
			view.showLoading();
			model.queryIntValue(map, status_msg);
		}
	}

	public void submitExamine(Map<String, Object> map) {
		if (null != model) {
			model.loadModifyTasks(map);
		}
	}

	/**
	 * mgrName goes with the map to loadModifyCount.
	 */
	public void queryTasks(Map<String, Object> map, String mgrName) {
		if (model != null && view != null) {
			view.showLoading();
			model.loadModifyCount(map, mgrName);
		}
	}

	public void submitOrder(Map<String, Object> map) {
		if (null != model) {
			model.changeDeadline(map);
		}
	}

	public void notifyProgress(int status_code) {
		if (null != view) {
			view.onManageRefreshed(status_code);
		}
	}

	/**
	 * The type goes to loadOrderInfo; showOrder receives a type alongside the OrderInfo.
	 */
	public void exportRange(Map<String, Object> map, int type) {
		if (view != null && model != null) {
			view.showLoading();
			model.loadOrderInfo(map, type);
		}
	}

	public void showDynamicRecords(MangerDynamicRecordsInfo info) {
		if (null != view) {
			view.displayDynamicRecords(info);
		}
	}

	public void showTaskResult(String title, String msg) {
		if (null != view) {
			view.displayManageMessage(title, msg);
		}
	}

	public void loadExtras(Map<String, Object> map) {
		if (model != null)
			model.loadOneHourInfo(map);
	}

	/**
	 * The flag and the message reach the view together in one call.
	 */
	public void showToggle(boolean toggle, String status_msg) {
		if (null != view) {
			view.onManageFlagChanged(toggle, status_msg);
		}
	}

	public void loadRange(Map<String, Object> map, int type) {
		if (model != null)
			model.loadMyTask(map, type);
	}

	/**
	 * The category string is passed on unchanged with the count info.
	 */
	public void showCountUpdate(ModifyTaskCountInfo modifyTaskCountInfo, String category) {
		if (null != view) {
			view.displayModifyCount(modifyTaskCountInfo, category);
		}
	}

	public void notifyStatus(int status_code, String btnText) {
		if (null != view) {
			view.onManageStatus(status_code, btnText);
		}
	}
}
