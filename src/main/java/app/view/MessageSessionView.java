/*
 * MvpView callbacks for session lists, task-time pages, chat messages, appeal members and answers,
 * plus notifications for a sent message, page changes, the task id, the unread count and short
 * tips. Three of the list callbacks take a boolean refresh flag alongside their list.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public interface MessageSessionView extends MvpView {
    void displaySessions(List<SessionList> sessionList, boolean refresh);

    void displayTaskTimesPage(List<TaskTimeModel> taskTimeModelList, boolean refresh);

    void displayChatMessages(List<SessionChatInfo> messageList, boolean refresh, String content);

    void displayAppealMembers(List<AppealMemberInfo> appealMemberInfoList);

    void onMessageSent(ResultSentMsgInfo resultSentMsgInfo, int taskboradId);

    void onPageChanged(int page);

    void displayAnswers(List<MessageAnswerInfo> answers);

    void setTaskId(String taskId);

    void updateUnreadCount(int count);

    void showTip(String tip);
}
