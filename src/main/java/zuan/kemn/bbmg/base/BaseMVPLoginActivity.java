/*
 * Adds a presenter to BaseLoginActivity, creating it before the base onCreate and detaching it in
 * onDestroy.
 */
package zuan.kemn.bbmg.base;

import android.os.Bundle;

/**
 * Description: MVP框架Activity基类
 */
public abstract class BaseMVPLoginActivity<V extends MvpView, P extends Presenter<V>>
        extends BaseLoginActivity
        implements PresenterProvider<V, P> {


    protected P presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, since super.onCreate calls initAllMembersView.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        //释放内存
        presenter.detachView();
        super.onDestroy();
    }
}
