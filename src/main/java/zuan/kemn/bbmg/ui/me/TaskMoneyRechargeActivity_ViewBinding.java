/*
 * Binds TaskMoneyRechargeActivity's view fields to views found by id in the source view. The back
 * and confirm buttons are wired to the activity's onclick through debouncing listeners. unbind
 * reverses every assignment and listener, and may run only once.
 */
package zuan.kemn.bbmg.ui.me;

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
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class TaskMoneyRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private TaskMoneyRechargeActivity target;

  /**
   * Kept only so that unbind can detach the listener installed on this view.
   */
  private View leftBtnView;

  private View sureView;

  @UiThread
  public TaskMoneyRechargeActivity_ViewBinding(final TaskMoneyRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is absent from the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'ivLeftBtn' and method 'onclick'");
    target.ivLeftBtn = Utils.castView(view, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    leftBtnView = view;
    // Clicks go through DebouncingOnClickListener, so a rapid repeat tap is dropped before it
    // reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.edAmont = Utils.findRequiredViewAsType(source, R.id.ed_amont, "field 'edAmont'", ClearEditText.class);
    target.tvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tvChargeTip'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.rcy_recharge_coupon = Utils.findRequiredViewAsType(source, R.id.rcy_recharge_coupon, "field 'rcy_recharge_coupon'", RecyclerView.class);
    target.ll_normal_recharge = Utils.findRequiredView(source, R.id.ll_normal_recharge, "field 'll_normal_recharge'");
    target.ll_recharger_coupon = Utils.findRequiredView(source, R.id.ll_recharger_coupon, "field 'll_recharger_coupon'");
    target.rcyPayMethod = Utils.findRequiredViewAsType(source, R.id.rcy_pay_method, "field 'rcyPayMethod'", RecyclerView.class);
    // The confirm button gets a click handler but no field, because the activity declares none for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onclick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMoneyRechargeActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.edAmont = null;
    target.tvChargeTip = null;
    target.commonTabLayout = null;
    target.rcy_recharge_coupon = null;
    target.ll_normal_recharge = null;
    target.ll_recharger_coupon = null;
    target.rcyPayMethod = null;

    // Listeners are removed so the retained views no longer reach the activity through their click
    // handlers.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
