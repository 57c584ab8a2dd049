package views;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.change.FirstPageInfo;

/**
 * Home tab view fed by presenter.FirstPagePresenter.
 */
public interface HomeView extends MvpView {

    void showFirstPage(FirstPageInfo info);
}
