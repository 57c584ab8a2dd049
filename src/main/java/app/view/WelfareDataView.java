/*
 * MvpView callbacks to show TaskWelfareDataInfo, menus and MsgRollInfo messages, plus signals that
 * loading is done and that the item at a position was updated.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareDataInfo;

public interface WelfareDataView extends MvpView {
    void displayWelfareData(TaskWelfareDataInfo taskWelfareDataInfo);

    void displayWelfareMenus(List<MenuInfo> menuInfos);

    void displayRollMessages(List<MsgRollInfo> msgRollInfos);

    void onWelfareLoadDone();

    void onWelfareItemUpdated(int currentPos);
}
