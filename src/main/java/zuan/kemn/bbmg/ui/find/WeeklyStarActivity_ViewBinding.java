/*
 * Binds WeeklyStarActivity's view fields and click handlers to a layout root, and undoes that
 * binding. The constructor looks up each id under source, casts the view to the field's type and
 * assigns it on the activity. Six views also get a listener that forwards to target.toClick, and
 * they are kept in fields so that unbind can detach them. unbind may run only once: it nulls every
 * field the constructor set and removes each listener.
 */
package zuan.kemn.bbmg.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import app.R;

public class WeeklyStarActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private WeeklyStarActivity target;

    /**
     * Each of these six fields holds a view that received a click listener, kept only so that
     * unbind can remove that listener later.
     */
    private View view2131232268;
    private View view2131232408;
    private View view2131232414;
    private View view2131232407;
    private View view2131231585;
    private View view2131232301;

    @UiThread
    public WeeklyStarActivity_ViewBinding(final WeeklyStarActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyRank = Utils.findRequiredViewAsType(source, R.id.recy_rank, "field 'recyRank'", RecyclerView.class);
        // A view that is both a field and a click target is found once with findRequiredView and
        // then cast with castView, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_order_task, "field 'tvOrderTask' and method 'toClick'");
        target.tvOrderTask = Utils.castView(view, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
        view2131232268 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // released, then calls doClick. Every listener forwards to the single toClick, which
        // branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_income, "field 'tvTaskIncome' and method 'toClick'");
        target.tvTaskIncome = Utils.castView(view, R.id.tv_task_income, "field 'tvTaskIncome'", TextView.class);
        view2131232408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_release, "field 'tvTaskRelease' and method 'toClick'");
        target.tvTaskRelease = Utils.castView(view, R.id.tv_task_release, "field 'tvTaskRelease'", TextView.class);
        view2131232414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_game, "field 'tvTaskGame' and method 'toClick'");
        target.tvTaskGame = Utils.castView(view, R.id.tv_task_game, "field 'tvTaskGame'", TextView.class);
        view2131232407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.ivNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivNo2'", ImageView.class);
        target.ivUserIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon2, "field 'ivUserIcon2'", ImageView.class);
        target.ivNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivNo1'", ImageView.class);
        target.ivUserIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcon1'", ImageView.class);
        target.ivNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivNo3'", ImageView.class);
        target.ivUserIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon3, "field 'ivUserIcon3'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
        target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tv_user_id2, "field 'tvUserId2'", TextView.class);
        target.tvSales2 = Utils.findRequiredViewAsType(source, R.id.tv_sales2, "field 'tvSales2'", TextView.class);
        target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tv_user_id1, "field 'tvUserId1'", TextView.class);
        target.tvSales1 = Utils.findRequiredViewAsType(source, R.id.tv_sales1, "field 'tvSales1'", TextView.class);
        target.tvAmount3 = Utils.findRequiredViewAsType(source, R.id.tv_amount3, "field 'tvAmount3'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tv_user_id3, "field 'tvUserId3'", TextView.class);
        target.tvSales3 = Utils.findRequiredViewAsType(source, R.id.tv_sales3, "field 'tvSales3'", TextView.class);
        target.llRankFirst = Utils.findRequiredViewAsType(source, R.id.ll_rank_first, "field 'llRankFirst'", LinearLayout.class);
        target.tvOrdersTitle = Utils.findRequiredViewAsType(source, R.id.tv_orders_title, "field 'tvOrdersTitle'", TextView.class);
        target.rlNb2 = Utils.findRequiredViewAsType(source, R.id.rl_nb2, "field 'rlNb2'", RelativeLayout.class);
        target.rlNb1 = Utils.findRequiredViewAsType(source, R.id.rl_nb1, "field 'rlNb1'", RelativeLayout.class);
        target.rlNb3 = Utils.findRequiredViewAsType(source, R.id.rl_nb3, "field 'rlNb3'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // ll_left and tv_rule_link have no matching field on the activity, so they are looked up
        // only to attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
        view2131231585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule_link, "method 'toClick'");
        view2131232301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    /**
     * Calling this a second time throws, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        WeeklyStarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above fails on any later call even
        // though the activity object is still held in the local variable.
        this.target = null;

        // Nulling the fields here is what the banner null check in displayWeekMenus relies on for
        // callbacks that arrive after unbind.
        target.ivLeft = null;
        target.tvTitle = null;
        target.recyRank = null;
        target.tvOrderTask = null;
        target.tvTaskIncome = null;
        target.tvTaskRelease = null;
        target.tvTaskGame = null;
        target.ivNo2 = null;
        target.ivUserIcon2 = null;
        target.ivNo1 = null;
        target.ivUserIcon1 = null;
        target.ivNo3 = null;
        target.ivUserIcon3 = null;
        target.tvReward = null;
        target.tvRankTitle = null;
        target.tvAmount2 = null;
        target.tvName2 = null;
        target.tvUserId2 = null;
        target.tvSales2 = null;
        target.tvAmount1 = null;
        target.tvName1 = null;
        target.tvUserId1 = null;
        target.tvSales1 = null;
        target.tvAmount3 = null;
        target.tvName3 = null;
        target.tvUserId3 = null;
        target.tvSales3 = null;
        target.llRankFirst = null;
        target.tvOrdersTitle = null;
        target.rlNb2 = null;
        target.rlNb1 = null;
        target.rlNb3 = null;
        target.banner = null;

        // Each listener captures target, so detaching them stops these views from keeping the
        // activity reachable after unbind.
        view2131232268.setOnClickListener(null);
        view2131232268 = null;
        view2131232408.setOnClickListener(null);
        view2131232408 = null;
        view2131232414.setOnClickListener(null);
        view2131232414 = null;
        view2131232407.setOnClickListener(null);
        view2131232407 = null;
        view2131231585.setOnClickListener(null);
        view2131231585 = null;
        view2131232301.setOnClickListener(null);
        view2131232301 = null;
    }
}
