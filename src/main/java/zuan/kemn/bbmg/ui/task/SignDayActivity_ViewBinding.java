/*
 * Wires SignDayActivity's view fields and click handler to the inflated layout. The constructor
 * looks up each required view by id, assigns it to the activity's field, and gives the six
 * clickable views debouncing listeners that all call toClick. It keeps its own references to those
 * six views so unbind can detach their listeners. unbind clears everything it set and may run
 * once; a second call throws.
 */
package zuan.kemn.bbmg.ui.task;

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
import zuan.kemn.bbmg.widget.PileLayout;

public class SignDayActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that is how a repeated unbind is caught.
     */
    private SignDayActivity target;

    /**
     * Kept here because ll_left, ll_right and btn_rules have no field on the activity, yet all six
     * clickable views need their listeners removed in unbind.
     */
    private View viewPayOne;
    private View viewPayTwo;
    private View viewReward;
    private View viewBack;
    private View viewHistory;
    private View viewRules;

    @UiThread
    public SignDayActivity_ViewBinding(final SignDayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if the id is missing or the view
        // has another type, so a layout mismatch shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tv_reward_money = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tv_reward_money'", TextView.class);
        target.tv_plan_reward = Utils.findRequiredViewAsType(source, R.id.tv_plan_reward, "field 'tv_plan_reward'", TextView.class);
        target.tv_join_people = Utils.findRequiredViewAsType(source, R.id.tv_join_people, "field 'tv_join_people'", TextView.class);
        target.tv_user_rewards = Utils.findRequiredViewAsType(source, R.id.tv_user_rewards, "field 'tv_user_rewards'", TextView.class);
        target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
        target.btn_reward_tip = Utils.findRequiredViewAsType(source, R.id.btn_reward_tip, "field 'btn_reward_tip'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_pay_one, "field 'btn_pay_one' and method 'toClick'");
        target.btn_pay_one = Utils.castView(view, R.id.btn_pay_one, "field 'btn_pay_one'", TextView.class);
        viewPayOne = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap on a pay button reaches toClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_two, "field 'btn_pay_two' and method 'toClick'");
        target.btn_pay_two = Utils.castView(view, R.id.btn_pay_two, "field 'btn_pay_two'", TextView.class);
        viewPayTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pileLayout, "field 'pileLayout'", PileLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btn_reward' and method 'toClick'");
        // btn_reward is declared as a plain View, so no cast is needed.
        target.btn_reward = view;
        viewReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
        // Found only to attach a listener; no activity field is set.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rules, "method 'toClick'");
        viewRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignDayActivity target = this.target;
        // Reading and nulling target first is what makes a second call throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.ivBack = null;
        target.tv_reward_money = null;
        target.tv_plan_reward = null;
        target.tv_join_people = null;
        target.tv_user_rewards = null;
        target.tv_fee = null;
        target.btn_reward_tip = null;
        target.btn_pay_one = null;
        target.btn_pay_two = null;
        target.pileLayout = null;
        target.btn_reward = null;
        target.recommend_list = null;

        // Removing the listeners lets the views drop the anonymous listeners, which hold the
        // activity.
        viewPayOne.setOnClickListener(null);
        viewPayOne = null;
        viewPayTwo.setOnClickListener(null);
        viewPayTwo = null;
        viewReward.setOnClickListener(null);
        viewReward = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewRules.setOnClickListener(null);
        viewRules = null;
    }
}
