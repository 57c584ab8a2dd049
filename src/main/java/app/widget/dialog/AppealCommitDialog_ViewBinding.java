/*
 * Wires AppealCommitDialog to its layout. It looks up each required view in the source, casts four
 * of them into the dialog's TextView fields, and attaches debounced click listeners that all
 * forward to onclick. btn_dismiss gets a listener but no field. unbind undoes the wiring once: it
 * clears the fields, detaches the listeners and drops the held views, and a second call throws.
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

public class AppealCommitDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AppealCommitDialog target;

  /**
   * Each clicked view is kept here so unbind can detach its listener even after the dialog's
   * fields are nulled.
   */
  private View btnPassView;

  private View btnRejectView;

  private View btnPassRecordView;

  private View btnRejectRecordView;

  private View btnDismissView;

  @UiThread
  public AppealCommitDialog_ViewBinding(final AppealCommitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btn_pass' and method 'onclick'");
    target.btn_pass = Utils.castView(view, R.id.btn_pass, "field 'btn_pass'", TextView.class);
    btnPassView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap does not deliver
    // several action codes before dismiss takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onclick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", TextView.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass_record, "field 'btn_pass_record' and method 'onclick'");
    target.btn_pass_record = Utils.castView(view, R.id.btn_pass_record, "field 'btn_pass_record'", TextView.class);
    btnPassRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject_record, "field 'btn_reject_record' and method 'onclick'");
    target.btn_reject_record = Utils.castView(view, R.id.btn_reject_record, "field 'btn_reject_record'", TextView.class);
    btnRejectRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The dismiss button has no field in the dialog, so only its view is kept, for detaching
    // later.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onclick'");
    btnDismissView = view;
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
    AppealCommitDialog target = this.target;
    // Guards against a double unbind, because the held views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_pass = null;
    target.btn_reject = null;
    target.btn_pass_record = null;
    target.btn_reject_record = null;

    // Detaching the listeners stops late clicks from reaching a dialog whose fields have been
    // cleared.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnPassRecordView.setOnClickListener(null);
    btnPassRecordView = null;
    btnRejectRecordView.setOnClickListener(null);
    btnRejectRecordView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
  }
}
