/*
 * Connects ComplainUserDialog's three view fields to views found under a source view, and clears
 * them again. The constructor looks up each id as a required view of the expected type. unbind
 * nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class ComplainUserDialog_ViewBinding implements Unbinder {
  private ComplainUserDialog target;

  @UiThread
  public ComplainUserDialog_ViewBinding(ComplainUserDialog target, View source) {
    this.target = target;

    // The description string is used in the error raised when the id is missing or has the wrong
    // type.
    target.recy_complaint = Utils.findRequiredViewAsType(source, R.id.recy_complaint, "field 'recy_complaint'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_complaint = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
