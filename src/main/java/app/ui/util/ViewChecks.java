package app.ui.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

/** Tells views that scroll by themselves, so the nested-scroll search in ScrollUtils stops at them. */
public class ViewChecks {

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof ScrollingView || view instanceof NestedScrollingChild || view instanceof WebView
                || view instanceof ViewPager;
    }
}
