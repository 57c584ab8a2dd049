/*
 * Binds BottomDialog's two item rows and its cancel row to the dialog's fields. It sends item
 * clicks to sureOnclick and cancel clicks to cancelOnclick, through debounced listeners. Each
 * clicked view is kept so unbind can detach it; unbind runs once and throws on repeat.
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

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  private View dialogItem1View;

  private View dialogItem2View;

  private View cancelView;

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_item1, "field 'dialogItem1' and method 'sureOnclick'");
    target.dialogItem1 = Utils.castView(view, R.id.dialog_item1, "field 'dialogItem1'", TextView.class);
    dialogItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_item2, "field 'dialogItem2' and method 'sureOnclick'");
    target.dialogItem2 = Utils.castView(view, R.id.dialog_item2, "field 'dialogItem2'", TextView.class);
    dialogItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick(v);
      }
    });
    // Unlike its sibling dialogs, the cancel view here is both a field, which onCreate needs to
    // set its text or hide it, and a click target.
    view = Utils.findRequiredView(source, R.id.mCancelTv, "field 'mCancelTv' and method 'cancelOnclick'");
    target.mCancelTv = Utils.castView(view, R.id.mCancelTv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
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
    BottomDialog target = this.target;
    // Throws on a second unbind, since the held views are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogItem1 = null;
    target.dialogItem2 = null;
    target.mCancelTv = null;

    // Detaching the listeners stops clicks from reaching the dialog after its fields are cleared.
    dialogItem1View.setOnClickListener(null);
    dialogItem1View = null;
    dialogItem2View.setOnClickListener(null);
    dialogItem2View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
