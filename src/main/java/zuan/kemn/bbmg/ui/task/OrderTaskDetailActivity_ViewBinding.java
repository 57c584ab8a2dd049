/*
 * Wires the views of an OrderTaskDetailActivity layout into the activity's fields and sends their
 * clicks to it, then undoes all of that on unbind. The constructor looks up each view under the
 * given source view. It either casts the view into a typed field on the target or keeps only a
 * private reference. Every clickable view gets a debouncing listener that forwards to
 * target.onClick. unbind must run once after the constructor: it clears the target fields,
 * detaches each listener through the kept references and nulls them, and a second call throws
 * because target is already null.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderTaskDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can clear the activity's fields; it is set to null there, which is how a
     * repeated unbind is detected.
     */
    private OrderTaskDetailActivity target;

    /**
     * Views that are both stored on the target and clickable. They are also kept here so unbind
     * can still reach them to remove their listeners after the target fields have been nulled.
     */
    private View viewTvRight;
    private View viewTvRightTwo;
    private View viewImgType;
    private View viewBtnPass;
    private View viewBtnReason;

    // views bound only for their click handler
    private View clickView2131231585;
    /**
     * Each of these is reachable only from this binder. unbind therefore detaches its listener
     * through this field, since the activity never receives a field for it.
     */
    private View clickView2131232339;
    private View clickView2131232179;
    private View clickView2131232311;
    private View clickView2131231451;
    private View clickView2131230913;
    private View clickView2131231977;
    private View clickViewReUpload;
    private View clickViewUserInfo;

    /**
     * Must run on the UI thread because it reads views and sets listeners on them. Every lookup is
     * a required one, so a source layout lacking any of these ids fails here at bind time. The
     * quoted description names the field or method involved in that failure.
     */
    @UiThread
    public OrderTaskDetailActivity_ViewBinding(final OrderTaskDetailActivity target, View source)
    {
        this.target = target;

        // Reused for each view that needs both a field cast and a listener, so the same found
        // instance is cast, stored and given its handler.
        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description mentions both the field and onClick because this one view serves both;
        // castView then checks that it is a TextView before the assignment.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");

        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);

        viewTvRight = view;
        // The debouncing listener ignores a click that comes too soon after an earlier one handled
        // by any debouncing listener, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Each listener forwards the clicked view itself, so the activity's single onClick
                // has to tell the sources apart by the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_two, "field 'tvRightTwo' and method 'onClick'");

        target.tvRightTwo = Utils.castView(view, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);

        viewTvRightTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
        target.rclyVerificationPic = Utils.findRequiredViewAsType(source, R.id.rcly_verification_pic, "field 'rclyVerificationPic'", RecyclerView.class);
        target.rclyRejectPic = Utils.findRequiredViewAsType(source, R.id.rcly_reject_pic, "field 'rclyRejectPic'", RecyclerView.class);
        target.tvVerifyText = Utils.findRequiredViewAsType(source, R.id.tv_verify_text, "field 'tvVerifyText'", TextView.class);
        // ll_bottom is bound as a plain View, without a type check.
        target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_type, "field 'img_type' and method 'onClick'");

        target.img_type = Utils.castView(view, R.id.img_type, "field 'img_type'", ImageView.class);

        viewImgType = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btn_pass' and method 'onClick'");

        target.btn_pass = Utils.castView(view, R.id.btn_pass, "field 'btn_pass'", TextView.class);

        viewBtnPass = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_reason, "field 'btnReason' and method 'onClick'");

        target.btnReason = Utils.castView(view, R.id.btn_reason, "field 'btnReason'", TextView.class);

        viewBtnReason = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.tvCheckLookTime = Utils.findRequiredViewAsType(source, R.id.tv_check_look_time, "field 'tvCheckLookTime'", TextView.class);
        // From here on, views get a listener but no target field, which is why the description
        // names only the method.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");

        clickView2131231585 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onClick'");

        clickView2131232339 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");

        clickView2131232179 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_re_submit, "method 'onClick'");

        clickView2131232311 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_task, "method 'onClick'");

        clickView2131231451 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_customer, "method 'onClick'");

        clickView2131230913 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_info_layout, "method 'onClick'");

        clickView2131231977 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_re_upload, "method 'onClick'");

        clickViewReUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");

        clickViewUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides this must call it or the fields and listeners
     * below stay attached.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        OrderTaskDetailActivity target = this.target;
        // Guards against a second unbind, by which point target and every kept view have already
        // been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no references to the bound views.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvRightTwo = null;
        target.tvFailReason = null;
        target.rclyVerificationPic = null;
        target.rclyRejectPic = null;
        target.tvVerifyText = null;
        target.ll_bottom = null;
        target.iv_user_icon = null;
        target.tv_user_name = null;
        target.tv_submit_time = null;
        target.tv_money = null;
        target.img_type = null;
        target.tv_task_title = null;
        target.tv_project_name = null;
        target.tv_type_name = null;
        target.btn_pass = null;
        target.tvApplyTime = null;
        target.btnReason = null;
        target.tvCheckLookTime = null;

        // Each listener is removed before its reference is dropped. The anonymous listener
        // captures target, so leaving it set would keep the activity reachable from the view.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvRightTwo.setOnClickListener(null);
        viewTvRightTwo = null;
        viewImgType.setOnClickListener(null);
        viewImgType = null;
        viewBtnPass.setOnClickListener(null);
        viewBtnPass = null;
        viewBtnReason.setOnClickListener(null);
        viewBtnReason = null;
        clickView2131231585.setOnClickListener(null);
        clickView2131231585 = null;
        clickView2131232339.setOnClickListener(null);
        clickView2131232339 = null;
        clickView2131232179.setOnClickListener(null);
        clickView2131232179 = null;
        clickView2131232311.setOnClickListener(null);
        clickView2131232311 = null;
        clickView2131231451.setOnClickListener(null);
        clickView2131231451 = null;
        clickView2131230913.setOnClickListener(null);
        clickView2131230913 = null;
        clickView2131231977.setOnClickListener(null);
        clickView2131231977 = null;
        clickViewReUpload.setOnClickListener(null);
        clickViewReUpload = null;
        clickViewUserInfo.setOnClickListener(null);
        clickViewUserInfo = null;
    }
}
