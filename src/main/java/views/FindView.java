package views;

import java.util.List;

import app.info.MenuInfo;
import zuan.kemn.bbmg.base.MvpView;

/**
 * Find tab view fed by presenter.MenuPresenter.
 */
public interface FindView extends MvpView {

    void showMenu(List<MenuInfo> list);

    /** 我的消息是否有未读（红点） */
    void setRefreshing(boolean refreshing);
}
