/*
 * Butter Knife binding for BagFinishCheckActivity. The constructor fills the back icon and title
 * fields from the inflated view and sends debounced taps on the back row to onClick. unbind nulls
 * those fields and detaches the listener, and a second unbind throws IllegalStateException because
 * target is cleared on the first.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class BagFinishCheckActivity_ViewBinding implements Unbinder {
  private BagFinishCheckActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back row.
   */
  private View viewBack;

  @UiThread
  public BagFinishCheckActivity_ViewBinding(final BagFinishCheckActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BagFinishCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
