/*
 * MvpView callbacks to show MyTaskInfo and a Store, report an updated task count, or signal that
 * there are no tasks.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.Store;
import app.info.task.MyTaskInfo;

public interface MyTaskView extends MvpView {
    void displayMyTask(MyTaskInfo myTaskInfo);

    void onTaskCountUpdated(int countUpdated);

    void onTasksEmpty();

    void displayStore(Store store);
}
