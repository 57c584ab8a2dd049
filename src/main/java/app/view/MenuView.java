/*
 * MvpView callback that receives a list of MenuInfo items to display.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;

public interface MenuView extends MvpView {
    void displayMenus(List<MenuInfo> menuInfos);
}
