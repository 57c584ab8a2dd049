/*
 * Assigns SignHistoryActivity's tab layout and ViewPager fields and sends clicks on iw_back_sign
 * to its onClick through a debouncing listener. unbind undoes all of this.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class SignHistoryActivity_ViewBinding implements Unbinder {
    private SignHistoryActivity target;

    /**
     * Kept so unbind can remove the listener from the same view.
     */
    private View backView;

    @UiThread
    public SignHistoryActivity_ViewBinding(final SignHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The description names the target method, so a missing view is reported against onClick.
        view = Utils.findRequiredView(source, R.id.iw_back_sign, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a rapid
        // double tap finishes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SignHistoryActivity target = this.target;
        // A second unbind throws instead of running the clear again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.viewPager = null;
        // Removing the listener drops its reference to target, not just the field.
        backView.setOnClickListener(null);
        backView = null;
    }
}
