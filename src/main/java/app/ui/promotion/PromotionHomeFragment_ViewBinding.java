/*
 * Connects PromotionHomeFragment's annotated fields and its onClick method to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view, assigns
 * it to the fragment, and gives six clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package app.ui.promotion;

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

public class PromotionHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PromotionHomeFragment target;

    /**
     * Clickable views are held here only so unbind can detach their listeners.
     */
    private View view2131231008;
    private View view2131231032;
    private View view2131231002;
    private View view2131231005;
    private View view2131231585;
    private View view2131231632;

    @UiThread
    public PromotionHomeFragment_ViewBinding(final PromotionHomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing from the layout or the view has another type,
        // naming the field in the message.
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.tv_order_by = Utils.findRequiredViewAsType(source, R.id.tv_order_by, "field 'tv_order_by'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tv_space = Utils.findRequiredView(source, R.id.tv_space, "field 'tv_space'");
        view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
        view2131231008 = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // does not open two popups or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_by_time, "method 'onClick'");
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_mode, "method 'onClick'");
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after_complete, "method 'onClick'");
        view2131231005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_add is forwarded to onClick like the others.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
        view2131231585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view2131231632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field cleared first, so any later unbind hits the
        // null check and throws.
        PromotionHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the fragment's null checks on swipeRefreshLayout notice that
        // views are gone.
        target.rcy = null;
        target.swipeRefreshLayout = null;
        target.tv_order_by = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.ivRight = null;
        target.tv_space = null;

        // Removing each listener drops its reference back to the fragment.
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131231005.setOnClickListener(null);
        view2131231005 = null;
        view2131231585.setOnClickListener(null);
        view2131231585 = null;
        view2131231632.setOnClickListener(null);
        view2131231632 = null;
    }
}
