/*
 * Connects PromotionPbActivity's annotated fields and its onClick method to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view and
 * gives eight clickable views a DebouncingOnClickListener that forwards to target.onClick. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PromotionPbActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PromotionPbActivity target;

    /**
     * Clickable views are held here only so unbind can detach their listeners.
     */
    private View view2131230848;
    private View view2131230946;
    private View view2131231002;
    private View view2131231528;
    private View view2131231585;
    private View view2131232289;
    private View view2131232300;
    private View view2131232496;

    @UiThread
    public PromotionPbActivity_ViewBinding(final PromotionPbActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
        target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
        target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
        target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
        target.tv_account_mode = Utils.findRequiredViewAsType(source, R.id.tv_account_mode, "field 'tv_account_mode'", TextView.class);
        // tv_validity_time is both a field and a click source, so it is found once as a plain
        // View, then cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_validity_time, "field 'tv_validity_time' and method 'onClick'");
        target.tv_validity_time = Utils.castView(view, R.id.tv_validity_time, "field 'tv_validity_time'", TextView.class);
        view2131232496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        target.ed_wx = Utils.findRequiredViewAsType(source, R.id.ed_wx, "field 'ed_wx'", EditText.class);
        target.ed_qq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'ed_qq'", EditText.class);
        target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
        target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
        // ll_real_name is bound as a plain View, with no cast.
        target.ll_real_name = Utils.findRequiredView(source, R.id.ll_real_name, "field 'll_real_name'");
        target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
        target.tv_pay_old_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_old_price, "field 'tv_pay_old_price'", TextView.class);
        target.tv_pb_tip = Utils.findRequiredViewAsType(source, R.id.tv_pb_tip, "field 'tv_pb_tip'", TextView.class);
        // The remaining clickable views are not fields of the activity; each is stored here and
        // forwarded to onClick.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        view2131231585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_mode, "method 'onClick'");
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account_mode, "method 'onClick'");
        view2131230848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
        view2131232289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
        view2131232300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onClick'");
        view2131231528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_real_name, "method 'onClick'");
        view2131230946 = view;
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
        PromotionPbActivity target = this.target;
        // target is copied to a local and the field cleared first, so any later unbind hits the
        // null check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity holding no views after unbind.
        target.tvTitle = null;
        target.ivBack = null;
        target.ed_content = null;
        target.tv_content_count = null;
        target.rcy_img = null;
        target.tv_pay_mode = null;
        target.tv_account_mode = null;
        target.tv_validity_time = null;
        target.ed_phone = null;
        target.ed_wx = null;
        target.ed_qq = null;
        target.ed_remark = null;
        target.iv_checkbox = null;
        target.ll_real_name = null;
        target.tv_pay_price = null;
        target.tv_pay_old_price = null;
        target.tv_pb_tip = null;

        // Removing each listener drops its reference back to the activity.
        view2131232496.setOnClickListener(null);
        view2131232496 = null;
        view2131231585.setOnClickListener(null);
        view2131231585 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
        view2131232289.setOnClickListener(null);
        view2131232289 = null;
        view2131232300.setOnClickListener(null);
        view2131232300 = null;
        view2131231528.setOnClickListener(null);
        view2131231528 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
    }
}
