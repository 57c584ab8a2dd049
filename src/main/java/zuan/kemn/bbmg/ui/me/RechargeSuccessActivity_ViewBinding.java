/*
 * Binds RechargeSuccessActivity's title and back-arrow fields and forwards back-arrow clicks to
 * toOnckick; unbind reverses this once and throws if it is called again.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
    private RechargeSuccessActivity target;
    private View leftBtnView;

    @UiThread
    public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mid_title, "field 'tvTitle'", TextView.class);
        // The back arrow is both a field and a click target, so it is found once, cast to
        // ImageView for the field, and kept in leftBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.left_btn_img, "field 'ivLeftBtn' and method 'toOnckick'");
        target.ivLeftBtn = Utils.castView(view, R.id.left_btn_img, "field 'ivLeftBtn'", ImageView.class);
        leftBtnView = view;
        // Rapid repeat taps are merged into one toOnckick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnckick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything makes a second unbind fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.ivLeftBtn = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
    }
}
