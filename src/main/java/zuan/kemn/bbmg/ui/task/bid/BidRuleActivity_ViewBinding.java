/*
 * Connects BidRuleActivity to its layout. The constructor looks up tvTitle, ivBack and tvRule in
 * the source view, writes them into the activity's fields and sends llBack clicks to onclick.
 * unbind undoes all of this, and it can run only once.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class BidRuleActivity_ViewBinding implements Unbinder {
    private BidRuleActivity target;

    /**
     * Kept so unbind can take the click listener back off the llBack view.
     */
    private View backLayout;

    @UiThread
    public BidRuleActivity_ViewBinding(final BidRuleActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onclick'");
        backLayout = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a fast double tap calls onclick once.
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
        BidRuleActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvRule = null;

        backLayout.setOnClickListener(null);
        backLayout = null;
    }
}
