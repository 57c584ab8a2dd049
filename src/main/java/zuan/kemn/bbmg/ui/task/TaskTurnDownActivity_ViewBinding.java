/*
 * Connects TaskTurnDownActivity's fields and clicks to the inflated views. Each field is looked up
 * with findRequiredViewAsType, which fails with the quoted field name if the id is missing or has
 * another type. Three views get debounced click listeners, and each listener forwards to
 * target.onclick, which switches on the view id. unbind clears the target's fields and detaches
 * those listeners. A second unbind call throws, because target is already null.
 */
package zuan.kemn.bbmg.ui.task;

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

public class TaskTurnDownActivity_ViewBinding implements Unbinder {
    private TaskTurnDownActivity target;

    /**
     * These three clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131231585;
    private View view2131232398;
    private View view2131231545;

    @UiThread
    public TaskTurnDownActivity_ViewBinding(final TaskTurnDownActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_task_money = Utils.findRequiredViewAsType(source, R.id.tv_task_money, "field 'tv_task_money'", TextView.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.ed_reply_content = Utils.findRequiredViewAsType(source, R.id.ed_reply_content, "field 'ed_reply_content'", EditText.class);
        target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
        target.tv_reply_count = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
        target.recy_complaint = Utils.findRequiredViewAsType(source, R.id.recy_complaint, "field 'recy_complaint'", RecyclerView.class);
        target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        // The strings passed to findRequiredView name the bound method and appear in the error if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
        view2131231585 = view;
        // Debouncing drops clicks that repeat before the previous one has been handled, so a
        // double tap on tv_commit does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
        view2131232398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agreement, "method 'onclick'");
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTurnDownActivity target = this.target;
        // target becomes null after the first unbind, which makes a repeated call fail loudly
        // instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_user_icon = null;
        target.tv_user_name = null;
        target.tv_user_id = null;
        target.tv_time = null;
        target.tv_task_money = null;
        target.tv_task_name = null;
        target.ed_reply_content = null;
        target.recy_view = null;
        target.tv_reply_count = null;
        target.recy_complaint = null;
        target.iv_checkbox = null;
        target.tv_tip = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        view2131231585.setOnClickListener(null);
        view2131231585 = null;
        view2131232398.setOnClickListener(null);
        view2131232398 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
    }
}
