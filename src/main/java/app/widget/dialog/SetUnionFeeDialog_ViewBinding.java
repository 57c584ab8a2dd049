/*
 * Attaches SetUnionFeeDialog's fee input and tip text to their layout views. It routes clicks on
 * the close and confirm buttons through debouncing listeners to the dialog's onclick, which tells
 * them apart by id. unbind removes both click listeners, nulls the fields and the target, and
 * throws IllegalStateException if it is called again.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class SetUnionFeeDialog_ViewBinding implements Unbinder {
  private SetUnionFeeDialog target;

  private View closeBtnView;

  private View bindBtnView;

  @UiThread
  public SetUnionFeeDialog_ViewBinding(SetUnionFeeDialog target, View source) {
    this.target = target;

    View view;
    target.ed_fee = Utils.findRequiredViewAsType(source, R.id.ed_fee, "field 'ed_fee'", EditText.class);
    target.tv_fee_tip = Utils.findRequiredViewAsType(source, R.id.tv_fee_tip, "field 'tv_fee_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onclick'");
    closeBtnView = view;
    // The debounce flag is shared by all such listeners, so a quick second tap on either button is
    // dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onclick'");
    bindBtnView = view;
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
    SetUnionFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_fee = null;
    target.tv_fee_tip = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
