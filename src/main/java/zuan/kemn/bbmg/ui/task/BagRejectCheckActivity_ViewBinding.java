/*
 * Finds BagRejectCheckActivity's back arrow and title by id and sends back-button clicks to its
 * no-argument onClick through a debouncing listener. unbind clears those fields and the listener,
 * and throws IllegalStateException if called twice.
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

public class BagRejectCheckActivity_ViewBinding implements Unbinder {
  private BagRejectCheckActivity target;

  private View backBtnView;

  @UiThread
  public BagRejectCheckActivity_ViewBinding(final BagRejectCheckActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtnIv, "method 'onClick'");
    backBtnView = view;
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
    BagRejectCheckActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
