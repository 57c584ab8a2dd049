/*
 * Binds BillSelTypeDialog's three option buttons to its fields and routes their clicks to
 * sureOnclick. btn_cancel only gets a listener that calls cancelOnclick. Each clicked view is kept
 * so unbind can detach it. unbind nulls the dialog fields, removes all four listeners and rejects
 * a second call.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class BillSelTypeDialog_ViewBinding implements Unbinder {
  private BillSelTypeDialog target;

  private View btnAllView;

  private View btnInView;

  private View btnOutView;

  private View btnCancelView;

  @UiThread
  public BillSelTypeDialog_ViewBinding(final BillSelTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'sureOnclick'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    // Debounced listeners drop rapid repeat taps, so one choice is not reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in, "field 'btn_in' and method 'sureOnclick'");
    target.btn_in = Utils.castView(view, R.id.btn_in, "field 'btn_in'", TextView.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'sureOnclick'");
    target.btn_out = Utils.castView(view, R.id.btn_out, "field 'btn_out'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick(v);
      }
    });
    // The cancel button is not a field in the dialog; only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelOnclick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSelTypeDialog target = this.target;
    // Throws if unbind already ran, since the held views are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_all = null;
    target.btn_in = null;
    target.btn_out = null;

    // Removing the listeners keeps later clicks from calling into the detached dialog.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
