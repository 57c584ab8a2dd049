/*
 * MvpView callbacks to show a typed list of WeekStart entries and a list of MenuInfo items.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.friend.WeekStart;

public interface WeekStartView extends MvpView {

    void displayWeekStarts(List<WeekStart> weekStartList, int type);
    void displayWeekMenus(List<MenuInfo> menuInfos);
}
