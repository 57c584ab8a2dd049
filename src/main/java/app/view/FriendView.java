/*
 * MvpView callbacks to show MyFriendInfo and to report an updated friend count.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.MyFriendInfo;

public interface FriendView extends MvpView {
    void displayFriend(MyFriendInfo myFriendInfo);
    void onFriendCountUpdated(int countUpdated);
}
