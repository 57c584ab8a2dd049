/*
 * Wires the two option rows of PromotionPbDg to its onClick once ButterKnife.bind runs; there are
 * no field bindings, only click listeners, and unbind detaches both.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PromotionPbDg_ViewBinding implements Unbinder {
  private PromotionPbDg target;

  private View modelPbView;

  private View modelGdView;

  @UiThread
  public PromotionPbDg_ViewBinding(PromotionPbDg target, View source) {
    this.target = target;

    View view;
    // One local view variable is reused for both lookups; each row is also kept in its own field
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_model_pb, "method 'onClick'");
    modelPbView = view;
    // Both rows share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model_gd, "method 'onClick'");
    modelGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionPbDg target = this.target;
    // Throws if unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    modelPbView.setOnClickListener(null);
    modelPbView = null;
    modelGdView.setOnClickListener(null);
    modelGdView = null;
  }
}
