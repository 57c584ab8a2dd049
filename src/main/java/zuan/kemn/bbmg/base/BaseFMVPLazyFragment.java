/*
 * Lazy-loading fragment base with a presenter. createPresenter is called on the first
 * onCreateView, the presenter is reused for later views, and it is detached in onDestroyView.
 */
package zuan.kemn.bbmg.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFMVPLazyFragment<V
        extends MvpView, P
        extends Presenter<V>>
        extends LazyBaseFragment
        implements PresenterProvider<V, P> {



    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created once; the presenter outlives individual views.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having set the presenter before the view is destroyed.
        presenter.detachView();
        super.onDestroyView();
    }


    @NonNull
    public P getPresenter() {
        return presenter;
    }

}
