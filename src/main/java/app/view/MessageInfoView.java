/*
 * MvpView callbacks to show MessageInfo and to report that messages were cleared.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.message.MessageInfo;

public interface MessageInfoView extends MvpView {
    void displayMessageInfo(MessageInfo messageInfo);

    void onMessagesCleared();
}
