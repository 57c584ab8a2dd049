/*
 * Binds the withdrawal screen's views to AlipayWithDrawActivity. The constructor looks up each
 * required view in source by id and stores it in the activity's fields. For each clickable view it
 * installs a DebouncingOnClickListener that forwards to target.OnClick. Seven clickable views are
 * also kept in this object's own fields so unbind can detach their listeners later. unbind may run
 * only once after construction; it clears the activity's view fields first, then removes each
 * listener and drops the stored references.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class AlipayWithDrawActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private AlipayWithDrawActivity target;

    /**
     * Kept only so unbind can call setOnClickListener(null) on the same view instance this
     * constructor wired.
     */
    private View tvSubmitView;
    private View llBindWxView;
    private View llWxInfoView;
    private View btnChangeAlipayView;
    private View backView;
    private View firstActionView;
    private View secondActionView;

    @UiThread
    public AlipayWithDrawActivity_ViewBinding(final AlipayWithDrawActivity target, View source) {
        this.target = target;

        // Holder reused for each clickable view, so one lookup serves the field assignment, the
        // stored reference and the listener registration.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the binding in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.ivLeftBtn, "field 'ivLeftBtn'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        // Looked up as a plain View and then cast separately, because the same instance must also
        // be stored in tvSubmitView and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // Every listener in this constructor routes to the single target.OnClick, so that method
        // must tell the views apart by id; the debouncing base class suppresses rapid repeat
        // clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);

        // Stored as a plain View with no cast, so the layout may use any view type for this id.
        target.ll_withdrawal_zfb = Utils.findRequiredView(source, R.id.ll_withdrawal_zfb, "field 'll_withdrawal_zfb'");

        view = Utils.findRequiredView(source, R.id.ll_bind_wx, "field 'll_bind_wx' and method 'OnClick'");
        target.ll_bind_wx = view;
        llBindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_wx_info, "field 'll_wx_info' and method 'OnClick'");
        target.ll_wx_info = view;
        llWxInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.img_wx_header = Utils.findRequiredViewAsType(source, R.id.img_wx_header, "field 'img_wx_header'", ImageView.class);
        target.tv_wx_name = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tv_wx_name'", TextView.class);
        target.tv_zfb_tip = Utils.findRequiredViewAsType(source, R.id.tv_zfb_tip, "field 'tv_zfb_tip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_change_alipay, "field 'btn_change_alipay' and method 'OnClick'");
        target.btn_change_alipay = view;
        btnChangeAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);

        target.img_name_edit = Utils.findRequiredViewAsType(source, R.id.img_name_edit, "field 'img_name_edit'", ImageView.class);
        target.ed_wx_name = Utils.findRequiredViewAsType(source, R.id.ed_wx_name, "field 'ed_wx_name'", EditText.class);
        target.ll_zfb_real_name = Utils.findRequiredView(source, R.id.ll_zfb_real_name, "field 'll_zfb_real_name'");
        target.etZfbIdNumber = Utils.findRequiredViewAsType(source, R.id.et_zfb_id_number, "field 'etZfbIdNumber'", EditText.class);
        target.ll_wx_real_name = Utils.findRequiredView(source, R.id.ll_wx_real_name, "field 'll_wx_real_name'");
        target.etWxIdNumber = Utils.findRequiredViewAsType(source, R.id.et_wx_id_number, "field 'etWxIdNumber'", EditText.class);

        // Stored in no target field; it is kept in backView only
        // so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_left_btn, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // This tip view and the next get click handling but no activity field, like the back
        // button.
        view = Utils.findRequiredView(source, R.id.tv_alipay_tip, "method 'OnClick'");
        firstActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_wx_tip, "method 'OnClick'");
        secondActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still reaches the
        // activity.
        AlipayWithDrawActivity target = this.target;
        // Without this check a second call would reach the listener fields below, which the first
        // call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the view tree be released even if the activity
        // object is still referenced.
        target.tvTitle = null;
        target.ivLeftBtn = null;
        target.etName = null;
        target.etAccount = null;
        target.etAmount = null;
        target.tvSubmit = null;
        target.tvBalance = null;
        target.ll_withdrawal_zfb = null;

        target.ll_bind_wx = null;
        target.ll_wx_info = null;

        target.img_wx_header = null;
        target.tv_wx_name = null;
        target.tv_zfb_tip = null;

        target.btn_change_alipay = null;
        target.tv_tip = null;

        target.img_name_edit = null;
        target.ed_wx_name = null;
        target.ll_zfb_real_name = null;
        target.etZfbIdNumber = null;
        target.ll_wx_real_name = null;
        target.etWxIdNumber = null;

        // Removing each listener drops the anonymous class's reference to the activity; the stored
        // view reference is nulled right after.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llBindWxView.setOnClickListener(null);
        llBindWxView = null;
        llWxInfoView.setOnClickListener(null);
        llWxInfoView = null;
        btnChangeAlipayView.setOnClickListener(null);
        btnChangeAlipayView = null;
        backView.setOnClickListener(null);
        backView = null;
        firstActionView.setOnClickListener(null);
        firstActionView = null;
        secondActionView.setOnClickListener(null);
        secondActionView = null;
    }
}
