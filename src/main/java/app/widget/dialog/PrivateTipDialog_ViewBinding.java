/*
 * Wires PrivateTipDialog to its inflated views. The constructor looks up tv_content and the two
 * buttons by id, and routes each button's clicks through a debouncing listener to toOnclick, which
 * picks the action by view id. The button views are kept so that unbind can detach their
 * listeners; unbind clears the target first and so throws if it is called a second time.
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

public class PrivateTipDialog_ViewBinding implements Unbinder {
  private PrivateTipDialog target;

  private View closeBtnView;

  private View bindBtnView;

  @UiThread
  public PrivateTipDialog_ViewBinding(PrivateTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using the quoted description
    // in its message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'toOnclick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'toOnclick'");
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
