/*
 * Wires a SecurityDepositActivity to its layout. The constructor stores four required views in the
 * activity's fields and gives ll_left and to_recharge debouncing click listeners. Both listeners
 * pass the clicked view to OnClick, which tells them apart by id. unbind nulls the fields, removes
 * both listeners and can succeed only once.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecurityDepositActivity_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings are already cleared and marks a later unbind as an error.
   */
  private SecurityDepositActivity target;

  private View backView;

  /**
   * Kept only so unbind can remove the recharge button's listener.
   */
  private View rechargeView;

  @UiThread
  public SecurityDepositActivity_ViewBinding(final SecurityDepositActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivBond = Utils.findRequiredViewAsType(source, R.id.iv_bond, "field 'ivBond'", ImageView.class);
    // A missing id makes this lookup throw at bind time rather than fail later on a click.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_recharge, "method 'OnClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityDepositActivity target = this.target;
    // The target is nulled before any field is cleared, so a second call throws here and clears
    // nothing more.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.ivBond = null;

    // Both listeners are removed so neither view keeps the activity reachable after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
