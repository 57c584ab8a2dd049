/*
 * Connects ShareUnionFeeDialog to its layout for ButterKnife: the constructor fills ed_fee and
 * gives the cancel and share views click listeners that forward to target.onclick. The two clicked
 * views and the target are kept so that unbind can detach the listeners and clear the field.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class ShareUnionFeeDialog_ViewBinding implements Unbinder {
  private ShareUnionFeeDialog target;

  private View view2131230894;

  private View view2131230916;

  @UiThread
  public ShareUnionFeeDialog_ViewBinding(final ShareUnionFeeDialog target, View source) {
    this.target = target;

    View view;
    target.ed_fee = Utils.findRequiredViewAsType(source, R.id.ed_fee, "field 'ed_fee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cencal, "method 'onclick'");
    view2131230894 = view;
    // The debouncing listener drops a click that arrives before the previous click has finished on
    // the main thread, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onclick'");
    view2131230916 = view;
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
    ShareUnionFeeDialog target = this.target;
    // Because target is cleared first, a second unbind throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_fee = null;

    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
  }
}
