/*
 * Connects MakeMoneyFragment to its inflated layout. The constructor looks up four required views
 * into the fragment's fields and wires three clickable views to toClick through debounced
 * listeners. unbind reverses this by nulling the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package zuan.kemn.bbmg.change;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class MakeMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private MakeMoneyFragment target;
    /**
     * The click views are kept so unbind can remove the listeners set on them.
     */
    private View viewIvFilter;
    private View viewIvArrow;
    private View viewBtGoTomake;

    @UiThread
    public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, View source) {
        this.target = target;
        // Fails when the id is missing from source or the view has another type, naming the field
        // in the message.
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llGetDataError = Utils.findRequiredViewAsType(source, R.id.llGetDataError, "field 'llGetDataError'", LinearLayout.class);
        target.top_bar = Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'toClick'");
        this.viewIvFilter = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // handled one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'toClick'");
        this.viewIvArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_go_tomake, "method 'toClick'");
        this.viewBtGoTomake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyFragment target = this.target;
        // A second unbind throws instead of acting on fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTabLayout = null;
        target.viewPager = null;
        target.llGetDataError = null;
        target.top_bar = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        viewIvFilter.setOnClickListener(null);
        viewIvFilter = null;
        viewIvArrow.setOnClickListener(null);
        viewIvArrow = null;
        viewBtGoTomake.setOnClickListener(null);
        viewBtGoTomake = null;
    }
}
