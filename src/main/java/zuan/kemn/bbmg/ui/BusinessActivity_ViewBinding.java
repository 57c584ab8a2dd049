/*
 * Binds BusinessActivity's fields to views found under a layout root and routes clicks on the back
 * container to target.onclick. unbind clears those fields and removes the listener, and it may run
 * only once.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View viewIvLeftLayout;

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_layout, "method 'onclick'");
    // Kept in a field so unbind can detach the listener later.
    viewIvLeftLayout = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so one
    // tap cannot finish the activity twice.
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
    BusinessActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails loudly instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.img_qr_code = null;

    viewIvLeftLayout.setOnClickListener(null);
    viewIvLeftLayout = null;
  }
}
