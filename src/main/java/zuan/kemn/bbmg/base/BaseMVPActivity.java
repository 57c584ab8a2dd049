/*
 * Adds a presenter to BaseActivity: it is created first in onCreate, then detached and cleared in
 * onDestroy before the base cleanup runs.
 */
package zuan.kemn.bbmg.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Description: MVP框架Activity基类
 */
public abstract class BaseMVPActivity<V extends MvpView, P extends Presenter<V>> extends BaseActivity implements PresenterProvider<V, P> {

    protected P presenter;

    @NonNull
    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because that call runs initAllMembersView, which can then
        // use the presenter.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        //释放内存
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }
}
