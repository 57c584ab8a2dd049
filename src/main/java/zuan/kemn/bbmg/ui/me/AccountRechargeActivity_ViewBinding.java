/*
 * Connects AccountRechargeActivity's annotated fields to views found by id under the given root.
 * Taps on the back button, agreement tip, agreement row and recharge button go to toOnckick
 * through debouncing listeners. Each required lookup throws if its view is missing or has the
 * wrong type. The four clickable views are kept here so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means the bindings were already released.
   */
  private AccountRechargeActivity target;

  private View agreeTipView;

  private View leftBtnView;

  private View agreeLayoutView;

  private View rechargeView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view's error covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'ivLeftBtn' and method 'toOnckick'");
    target.ivLeftBtn = Utils.castView(view, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    leftBtnView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after the first, so one gesture
    // calls toOnckick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    target.edAmont = Utils.findRequiredViewAsType(source, R.id.ed_amont, "field 'edAmont'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_tip, "field 'tvAgreeTip' and method 'toOnckick'");
    target.tvAgreeTip = Utils.castView(view, R.id.tv_agree_tip, "field 'tvAgreeTip'", TextView.class);
    agreeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'toOnckick'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    agreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'toOnckick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rcyPayMethod = Utils.findRequiredViewAsType(source, R.id.rcy_pay_method, "field 'rcyPayMethod'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.edAmont = null;
    target.tvAgreeTip = null;
    target.llAgree = null;
    target.ivCheckbox = null;
    target.tvRecharge = null;
    target.tvTips = null;
    target.rcyPayMethod = null;

    // Each listener captures target, so removing them stops the detached views from holding on to
    // the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    agreeTipView.setOnClickListener(null);
    agreeTipView = null;
    agreeLayoutView.setOnClickListener(null);
    agreeLayoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
