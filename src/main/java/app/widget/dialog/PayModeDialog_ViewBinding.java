/*
 * Binding class for PayModeDialog. It finds the title TextView and the method RecyclerView, and
 * sends clicks on the close icon and on the confirm button through DebouncingOnClickListener to
 * cancelOnclick. Both click views are kept so that unbind can detach them. unbind nulls target
 * first, so a second call throws IllegalStateException.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PayModeDialog_ViewBinding implements Unbinder {
  private PayModeDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public PayModeDialog_ViewBinding(final PayModeDialog target, View source) {
    this.target = target;

    // A single local holds each click view in turn before it is copied into its own field.
    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.rcyPayMethod = Utils.findRequiredViewAsType(source, R.id.rcy_pay_method, "field 'rcyPayMethod'", RecyclerView.class);
    // Both click targets call the same method, cancelOnclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancelOnclick'");
    closeView = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so confirm cannot notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_confirm, "method 'cancelOnclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOnclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the views; removing the listeners below releases the
    // dialog captured by them.
    target.tvDialogTitle = null;
    target.rcyPayMethod = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
