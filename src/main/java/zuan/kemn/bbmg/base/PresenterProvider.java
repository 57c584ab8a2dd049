/*
 * Factory that the MVP base classes call to build their non-null presenter.
 */
package zuan.kemn.bbmg.base;

import androidx.annotation.NonNull;

/**
 * Description: MVP架构层级关系
 */
public interface PresenterProvider<V extends MvpView, P extends Presenter<V>> {
    @NonNull
    P createPresenter();

}
