/*
 * Connects AppBarLayout offsets inside a CoordinatorLayout to a refresh layout's
 * CoordinatorLayoutListener. Each time the offset changes, it reports whether the app bar is fully
 * expanded or fully collapsed.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class CoordinatorHelper {
    /**
     * Acts only when v is a CoordinatorLayout. It turns off nested scrolling on the kernel's layout
     * and hooks every direct AppBarLayout child. Any throwable is swallowed.
     */
    public static void attachOffsetListener(View v, final RefreshKernel view, final CoordinatorLayoutListener callback) {
        try {
            if (v instanceof CoordinatorLayout) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) v;
                view.getRefreshLayout().setEnableNestedScroll(false);
                attachToAppBars(coordinatorLayout, callback);
            }
        } catch (Throwable throwable) {
        }
    }

    private static void attachToAppBars(ViewGroup coordinatorLayout, final CoordinatorLayoutListener callback) {
        // Only direct children are checked, and every call adds a new listener to each
        // AppBarLayout found.
        for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
            View view = coordinatorLayout.getChildAt(i);
            if (view instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) view;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // The offset is 0 when the bar is fully expanded and minus the total
                        // scroll range when fully collapsed. Example: with a range of 300, offset
                        // 0 gives (true, false), -120 gives (false, false) and -300 gives (false,
                        // true); a range of 0 gives (true, true).
                        boolean topReached = i >= 0;
                        boolean bottomReached = (i + appBarLayout.getTotalScrollRange()) <= 0;
                        callback.onCoordinatorUpdate(topReached, bottomReached);
                    }
                });
            }
        }
    }

}
