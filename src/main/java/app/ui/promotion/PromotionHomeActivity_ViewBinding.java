/*
 * Connects a PromotionHomeActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and routes clicks on six views to the activity's onClick
 * through debounced listeners. unbind reverses this by clearing the activity's view fields and
 * detaching the click listeners. It can succeed only once, because it nulls the target and a
 * second call then throws.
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

public class PromotionHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the bindings as cleared.
     */
    private PromotionHomeActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View view2131231008;

    private View view2131231032;

    private View view2131231002;

    private View view2131231005;

    private View view2131231585;

    private View view2131231632;

    @UiThread
    public PromotionHomeActivity_ViewBinding(final PromotionHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field name if the view is missing or has another type.
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.tv_order_by = Utils.findRequiredViewAsType(source, R.id.tv_order_by, "field 'tv_order_by'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Click views only need to exist, and their type is not checked; every one forwards to the
        // same onClick, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onClick'");
        this.view2131231008 = view;
        // The debouncing listener filters out repeated clicks that arrive in quick succession, so
        // a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_by, "method 'onClick'");
        this.view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_method, "method 'onClick'");
        this.view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settle_method, "method 'onClick'");
        this.view2131231005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        this.view2131231585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
        this.view2131231632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionHomeActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcy = null;
        target.swipeRefreshLayout = null;
        target.tv_order_by = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.ivRight = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        this.view2131231008.setOnClickListener(null);
        this.view2131231008 = null;
        this.view2131231032.setOnClickListener(null);
        this.view2131231032 = null;
        this.view2131231002.setOnClickListener(null);
        this.view2131231002 = null;
        this.view2131231005.setOnClickListener(null);
        this.view2131231005 = null;
        this.view2131231585.setOnClickListener(null);
        this.view2131231585 = null;
        this.view2131231632.setOnClickListener(null);
        this.view2131231632 = null;
    }
}
