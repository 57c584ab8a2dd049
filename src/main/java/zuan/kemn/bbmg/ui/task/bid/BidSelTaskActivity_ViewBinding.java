/*
 * Binds BidSelTaskActivity's title, back icon, refresh layout and list fields to views found in
 * the source view, and routes llBack clicks to its onclick method. unbind clears those fields and
 * the listener, and it may run only once.
 */
package zuan.kemn.bbmg.ui.task.bid;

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

public class BidSelTaskActivity_ViewBinding implements Unbinder {
    private BidSelTaskActivity target;

    /**
     * Holds the llBack view so unbind can remove the listener set on it.
     */
    private View backLayout;

    @UiThread
    public BidSelTaskActivity_ViewBinding(final BidSelTaskActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these ids fails here rather than at first use.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onclick'");
        backLayout = view;
        // Repeat clicks that come before the previous one is handled are dropped, so onclick runs
        // once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidSelTaskActivity target = this.target;
        // Clearing this.target first is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        backLayout.setOnClickListener(null);
        backLayout = null;
    }
}
