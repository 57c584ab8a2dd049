package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.UserTansDetailInfo;

/**
 * Shows a transaction detail; onRequestFailed reports that a pending withdrawal was revoked.
 */
public interface UserTransDetailView extends MvpView {
    void displayTransDetail(UserTansDetailInfo userTansDetailInfo);
    void onRequestFailed();
}
