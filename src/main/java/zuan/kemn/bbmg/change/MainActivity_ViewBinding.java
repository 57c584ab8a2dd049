/*
 * Connects MainActivity to its layout for ButterKnife. The constructor looks up each required view
 * in source and stores it in a field of the activity. It also wires five bottom-tab rows to the
 * activity's toClick through debouncing listeners. The rows are kept in this object's own fields
 * so that unbind can detach their listeners and clear every reference the constructor set. unbind
 * must come after the constructor and may run only once.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * Make-money tab row, kept only so unbind can remove its click listener. The four fields below
   * play the same role for the find, home, my and dynamic rows.
   */
  private View view2131231589;

  private View view2131231572;

  private View view2131231579;

  private View view2131231599;

  private View view2131231564;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing from
    // source or the view has another type. A layout change therefore fails at bind time rather
    // than showing up later as a null field.
    target.ivMakeMoney = Utils.findRequiredViewAsType(source, R.id.iv_make_money, "field 'ivMakeMoney'", ImageView.class);
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.ivDynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'ivDynamic'", ImageView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", ViewPager.class);
    // ll_order and mRlayout are looked up as plain View, so no type check is made for them.
    target.ll_order = Utils.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.mRlayout = Utils.findRequiredView(source, R.id.rl_main, "field 'mRlayout'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tv_dynamic_red = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_red, "field 'tv_dynamic_red'", TextView.class);
    target.tv_find_red = Utils.findRequiredViewAsType(source, R.id.tv_find_red, "field 'tv_find_red'", TextView.class);
    // The quoted text appears only in the failure message. All five rows forward to the same
    // toClick, which tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_make_money, "method 'toClick'");
    view2131231589 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a fast double tap on a tab reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'toClick'");
    view2131231572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'toClick'");
    view2131231579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'toClick'");
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'toClick'");
    view2131231564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target reference is cleared right after this check, so a repeated unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the layout is gone.
    target.ivMakeMoney = null;
    target.tvMakeMoney = null;
    target.ivFind = null;
    target.tvFind = null;
    target.iv_home = null;
    target.tv_home = null;
    target.ivMy = null;
    target.tvMy = null;
    target.ivDynamic = null;
    target.tvDynamic = null;
    target.viewPager = null;
    target.ll_order = null;
    target.mRlayout = null;
    target.tvOrderNumber = null;
    target.tv_dynamic_red = null;
    target.tv_find_red = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // activity and would otherwise keep it reachable from the view.
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
  }
}
