/*
 * Adds a presenter to BaseFragment. The presenter is created through createPresenter before the
 * view is built, is kept while the fragment instance lives, and is detached whenever the view is
 * destroyed.
 */
package zuan.kemn.bbmg.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: MVP框架Fragment基类
 */
public abstract class BaseFMVPFragment<V
        extends MvpView, P
        extends Presenter<V>>
        extends BaseFragment
        implements PresenterProvider<V, P> {


    protected P presenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only created on the first onCreateView; later view rebuilds reuse the same presenter.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter is detached but not cleared, so a rebuilt view uses the same object
            // again.
            presenter.detachView();
        }
        super.onDestroyView();
    }


    @NonNull
    public P getPresenter() {
        return presenter;
    }
}
