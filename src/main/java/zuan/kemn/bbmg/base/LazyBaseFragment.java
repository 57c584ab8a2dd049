/*
 * Fragment base that tracks the visibility hint and calls lazyLoad each time the fragment becomes
 * visible.
 */
package zuan.kemn.bbmg.base;

/**
 * Description: Lazy Fragment
 */
public abstract class LazyBaseFragment extends BaseFragment {

    public boolean isPrepared;
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each true hint calls lazyLoad again, not just the first one.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected abstract void lazyLoad();

}
