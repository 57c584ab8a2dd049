/*
 * Wires RefreshBuyActivity's annotated fields and its click handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each required view and throws an
 * exception if an id is missing from the layout. unbind clears the fields and the click listeners
 * so the activity holds no views afterwards.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RefreshBuyActivity_ViewBinding implements Unbinder {
    private RefreshBuyActivity target;
    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View viewBack;
    private View viewCancel;
    private View viewBuy;

    @UiThread
    public RefreshBuyActivity_ViewBinding(final RefreshBuyActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivImage'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_refresh_count = Utils.findRequiredViewAsType(source, R.id.tv_refresh_count, "field 'tv_refresh_count'", TextView.class);
        // Back, cancel and buy all route to the same toClick, which tells them apart by view id;
        // the debouncing listener drops a click that follows another too quickly.
        View view = Utils.findRequiredView(source, R.id.ivback, "method 'toClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'toClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "method 'toClick'");
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefreshBuyActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImage = null;
        target.recyclerView = null;
        // Nulling tv_refresh_count here is why the refresh-count callback has to check that label
        // for null.
        target.tv_refresh_count = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
    }
}
