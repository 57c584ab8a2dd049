/*
 * Connects HelpRedEnvelopeActivity's view fields and click handler to a view tree. The constructor
 * finds each required view by id, casting it where a concrete type is needed, and stores it on the
 * target. Five clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and
 * each is kept in a field so unbind can detach its listener. unbind may run only once; it clears
 * the target's view fields and the listeners.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class HelpRedEnvelopeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private HelpRedEnvelopeActivity target;

    /**
     * These five references exist only so unbind can remove the listeners attached in the
     * constructor.
     */
    private View viewImgClose;
    private View viewBtnOpen;
    private View viewTvJump;
    private View viewIvBack;
    private View viewIvDismiss2;

    @UiThread
    public HelpRedEnvelopeActivity_ViewBinding(final HelpRedEnvelopeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type.
        target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.imgUserHeader, "field 'imgUserHeader'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.llOpenRed = Utils.findRequiredViewAsType(source, R.id.llOpenRed, "field 'llOpenRed'", LinearLayout.class);
        target.tvOpenDes = Utils.findRequiredViewAsType(source, R.id.tvOpenDes, "field 'tvOpenDes'", TextView.class);
        target.tvOpenMoney = Utils.findRequiredViewAsType(source, R.id.tvOpenMoney, "field 'tvOpenMoney'", TextView.class);
        target.tvOurMoney = Utils.findRequiredViewAsType(source, R.id.tvOurMoney, "field 'tvOurMoney'", TextView.class);
        target.llOpenResult = Utils.findRequiredViewAsType(source, R.id.llOpenResult, "field 'llOpenResult'", RelativeLayout.class);
        // llHelpOur and ll_new_people are declared as plain View, so these lookups need no cast.
        target.llHelpOur = Utils.findRequiredView(source, R.id.ll_help_our, "field 'llHelpOur'");
        target.ll_new_people = Utils.findRequiredView(source, R.id.ll_new_people, "field 'll_new_people'");
        target.tv_new_people_money = Utils.findRequiredViewAsType(source, R.id.tv_new_people_money, "field 'tv_new_people_money'", TextView.class);
        target.tv_new_people_total_money = Utils.findRequiredViewAsType(source, R.id.tv_new_people_total_money, "field 'tv_new_people_total_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
        viewImgClose = view;
        // Each click listener forwards the clicked view to onViewClicked, which switches on its
        // id. The debouncing listener ignores a further click while one is already being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOpen, "method 'onViewClicked'");
        viewBtnOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJump, "method 'onViewClicked'");
        viewTvJump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDismiss2, "method 'onViewClicked'");
        viewIvDismiss2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpRedEnvelopeActivity target = this.target;
        // A second unbind throws IllegalStateException rather than silently nulling the fields
        // again.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.imgUserHeader = null;
        target.tvDes = null;
        target.tvMoney = null;
        target.llOpenRed = null;
        target.tvOpenDes = null;
        target.tvOpenMoney = null;
        target.tvOurMoney = null;
        target.llOpenResult = null;
        target.llHelpOur = null;
        target.ll_new_people = null;
        target.tv_new_people_money = null;
        target.tv_new_people_total_money = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that reference the activity.
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
        viewBtnOpen.setOnClickListener(null);
        viewBtnOpen = null;
        viewTvJump.setOnClickListener(null);
        viewTvJump = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvDismiss2.setOnClickListener(null);
        viewIvDismiss2 = null;
    }
}
