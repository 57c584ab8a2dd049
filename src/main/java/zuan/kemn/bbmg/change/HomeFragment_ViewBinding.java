/*
 * Binds a HomeFragment to its inflated layout. The constructor looks up five required views by id
 * and writes them into the fragment's fields. It then attaches debounced click listeners to six
 * more views, and each listener forwards the tapped view to fragment.onclick. The fragment and the
 * six clicked views are kept so unbind can later null the fragment's view fields and detach every
 * listener. The constructor is meant for the UI thread once the layout exists, and a second call
 * to unbind throws.
 */
package zuan.kemn.bbmg.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    private HomeFragment fragment;

    /**
     * Kept only so unbind can detach its listener; the other five click targets follow the same
     * rule.
     */
    private View clickTargetOne;

    private View clickTargetTwo;

    private View clickTargetThree;

    private View clickTargetFour;

    private View clickTargetFive;

    private View clickTargetSix;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        fragment.recyTaskList = Utils.findRequiredViewAsType(source, R.id.recy_task_list, "field 'recyTaskList'", RecyclerView.class);
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        fragment.btn_task_simple = Utils.findRequiredViewAsType(source, R.id.btn_task_simple, "field 'btn_task_simple'", TextView.class);
        fragment.img_gold = Utils.findRequiredViewAsType(source, R.id.img_gold, "field 'img_gold'", ImageView.class);
        // Bound as a plain View, so only the id's presence is checked, not its type.
        fragment.layoutHome = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome'");
        View view;
        // All six views call the same fragment.onclick, so the fragment must tell them apart
        // by view id. The debouncing listener drops rapid repeated taps.
        view = Utils.findRequiredView(source, R.id.btn_task_book, "method 'onclick'");
        clickTargetOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_task_giver_deil, "method 'onclick'");
        clickTargetTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_task_betting, "method 'onclick'");
        clickTargetThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title, "method 'onclick'");
        clickTargetFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_simple_task, "method 'onclick'");
        clickTargetFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onclick'");
        clickTargetSix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled before anything else is cleared, so any
        // later call fails fast on the check below.
        HomeFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.recyTaskList = null;
        fragment.swipeRefreshLayout = null;
        fragment.btn_task_simple = null;
        fragment.img_gold = null;
        fragment.layoutHome = null;

        // Each listener captures the fragment, so it is removed from its view before the reference
        // is dropped; otherwise the view would keep the fragment reachable.
        clickTargetOne.setOnClickListener(null);
        clickTargetOne = null;
        clickTargetTwo.setOnClickListener(null);
        clickTargetTwo = null;
        clickTargetThree.setOnClickListener(null);
        clickTargetThree = null;
        clickTargetFour.setOnClickListener(null);
        clickTargetFour = null;
        clickTargetFive.setOnClickListener(null);
        clickTargetFive = null;
        clickTargetSix.setOnClickListener(null);
        clickTargetSix = null;
    }
}
