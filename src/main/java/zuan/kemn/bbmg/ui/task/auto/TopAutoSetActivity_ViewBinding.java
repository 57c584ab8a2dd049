/*
 * Connects TopAutoSetActivity's annotated fields and its click handler to views found under a
 * source view, and removes those links again. The constructor looks up each required view by id
 * and casts it to the field's type, then wires four clickable views to the single onclick method
 * through debouncing listeners. Those four views are kept in fields so unbind can detach their
 * listeners. unbind clears the target reference first, so a second call throws.
 */
package zuan.kemn.bbmg.ui.task.auto;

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

public class TopAutoSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private TopAutoSetActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131231585;

  private View view2131231077;

  private View view2131231074;

  private View view2131231041;

  @UiThread
  public TopAutoSetActivity_ViewBinding(final TopAutoSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleLab = Utils.findRequiredViewAsType(source, R.id.tv_title_lab, "field 'tvTitleLab'", TextView.class);
    target.tvTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_time_lab, "field 'tvTimeLab'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.ed_time = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'ed_time'", EditText.class);
    target.img_repeat_yes = Utils.findRequiredViewAsType(source, R.id.img_repeat_yes, "field 'img_repeat_yes'", ImageView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_coupon_des = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tv_coupon_des'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    view2131231585 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on confirm does not
    // reach onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onclick'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "method 'onclick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onclick'");
    view2131231041 = view;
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
    // Reading and clearing target before the work makes a second unbind fail fast.
    TopAutoSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's late network callbacks rely on their own null
    // checks, such as the ed_time guard in updatePayMoney.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvTitleLab = null;
    target.tvTimeLab = null;
    target.ed_name = null;
    target.tv_start_time = null;
    target.ed_time = null;
    target.img_repeat_yes = null;
    target.tv_pay_money = null;
    target.tv_coupon_des = null;
    target.tv_coupon_money = null;

    // Detaching listeners stops the views from calling back into the released activity.
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
