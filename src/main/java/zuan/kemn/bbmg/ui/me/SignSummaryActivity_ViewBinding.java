/*
 * Assigns the eight views of SignSummaryActivity to its fields and sends clicks on iw_back_sign
 * and btn_new_round to toOnclick, each through a debouncing listener. unbind clears the fields and
 * detaches both listeners, and can run only once per binding.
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

public class SignSummaryActivity_ViewBinding implements Unbinder {
    private SignSummaryActivity target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    private View backView;
    private View newRoundView;

    @UiThread
    public SignSummaryActivity_ViewBinding(SignSummaryActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or its
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvUserDes = Utils.findRequiredViewAsType(source, R.id.tv_user_des, "field 'tvUserDes'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'tvTotalTask'", TextView.class);
        target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);

        // These locals shadow the fields; the this. assignments store them for unbind.
        View backView = Utils.findRequiredView(source, R.id.iw_back_sign, "method 'toOnclick'");
        this.backView = backView;
        // Debouncing drops a rapid second tap, so one burst of taps finishes the activity once or
        // opens a single confirm dialog.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        View newRoundView = Utils.findRequiredView(source, R.id.btn_new_round, "method 'toOnclick'");
        this.newRoundView = newRoundView;
        // Goes to the same toOnclick as the back view, and the method picks the action by view id.
        newRoundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SignSummaryActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvMoney = null;
        target.tvTotalMoney = null;
        target.tvUserDes = null;
        target.tvDay = null;
        target.tvTotalTask = null;
        target.img_user_header = null;
        // Detaching the listeners drops their hold on target, which would otherwise outlive the
        // cleared fields.
        backView.setOnClickListener(null);
        backView = null;
        newRoundView.setOnClickListener(null);
        newRoundView = null;
    }
}
