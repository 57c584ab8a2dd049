/*
 * Looks up BidTaskActivity's tvTitle, ivBack, swipeRefreshLayout and recyclerView in the source
 * view, stores them in its fields and sends llBack clicks to onClick. unbind reverses each of
 * these steps and cannot be repeated.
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

public class BidTaskActivity_ViewBinding implements Unbinder {
    private BidTaskActivity target;

    /**
     * The llBack view, kept only so unbind can take its click listener off.
     */
    private View backLayout;

    @UiThread
    public BidTaskActivity_ViewBinding(final BidTaskActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // A missing id or a view of another type makes findRequiredViewAsType throw here, before
        // the activity uses the field.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        backLayout = view;
        // The debouncing listener ignores a second click that arrives before the first is handled,
        // so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidTaskActivity target = this.target;
        // A null target means unbind already ran; the IllegalStateException reports that instead
        // of clearing twice.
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
