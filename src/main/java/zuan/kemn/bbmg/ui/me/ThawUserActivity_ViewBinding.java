/*
 * Connects ThawUserActivity's title, back icon and list fields to views in the given root, and
 * routes clicks on the back container to its onClick through a listener that drops rapid repeat
 * clicks; unbind reverses this once.
 */
package zuan.kemn.bbmg.ui.me;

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

public class ThawUserActivity_ViewBinding implements Unbinder {
    private ThawUserActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View viewLeftBtn;

    @UiThread
    public ThawUserActivity_ViewBinding(final ThawUserActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivBack'", ImageView.class);
        target.rcyThaw = Utils.findRequiredViewAsType(source, R.id.rcy_thaw, "field 'rcyThaw'", RecyclerView.class);
        // A view that cannot be found makes these lookups throw, with the quoted text naming the
        // field or method that needed it.
        view = Utils.findRequiredView(source, R.id.ll_left_btn, "method 'onClick'");
        viewLeftBtn = view;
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
        ThawUserActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.rcyThaw = null;
        viewLeftBtn.setOnClickListener(null);
        viewLeftBtn = null;
    }
}
