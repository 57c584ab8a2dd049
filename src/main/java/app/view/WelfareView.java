/*
 * MvpView callbacks to show welfare tasks and MsgRollInfo entries, report an updated count, or
 * signal an empty result.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareInfo;

public interface WelfareView extends MvpView {
    void displayWelfareTasks(List<TaskWelfareInfo> taskWelfareInfos);

    void onWelfareCountUpdated(int countUpdated);

    void displayMsgRolls(List<MsgRollInfo> msgRollInfos);

    void onWelfareEmpty();
}
