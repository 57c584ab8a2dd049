package views;

import java.util.List;

import app.info.MenuInfo;
import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.me.MyCenterInfo;

/**
 * My-centre view fed by presenter.MyCenterPresenter (Me tab, deposit screen).
 */
public interface SecurityDepositView extends MvpView {

    void showMenu(List<MenuInfo> list);

    void showMyCenter(MyCenterInfo info);

    /** 刷新次数 */
    void showCount(int num);

    /** 未读消息红点 */
    void setRefreshing(boolean refreshing);
}
