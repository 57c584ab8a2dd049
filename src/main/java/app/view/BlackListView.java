/*
 * Declares one MvpView callback that receives BlackInfo to display.
 */
package app.view;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.BlackInfo;

public interface BlackListView extends MvpView {
    void displayBlackInfo(BlackInfo blackInfo);
}
