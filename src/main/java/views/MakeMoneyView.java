/*
 * Callbacks that hand the task-hall screen its record list, its group names or its empty state.
 */
package views;

import java.util.List;

import app.info.task.GroupNamesInfo;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.base.MvpView;

/**
 * Task-hall view fed by presenter.RecordPresenter.
 */
public interface MakeMoneyView extends MvpView {

    void showRecords(List<RecordInfo> list);

    /** 数据为空或获取失败 */
    void showEmptyView();

    void showGroupNames(GroupNamesInfo info);
}
