/*
 * Looks up RejectDetailActivity's title, back icon, reason text and picture list in the source
 * view and assigns them to its fields. Clicks on the cancel button go through a debouncing
 * listener to onClick(). unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RejectDetailActivity_ViewBinding implements Unbinder {
  private RejectDetailActivity target;

  /**
   * Held only so unbind can remove the cancel button's listener; the activity has no field for
   * this view.
   */
  private View btnCancelView;

  @UiThread
  public RejectDetailActivity_ViewBinding(final RejectDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'ivBack'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rcy_ver_pic = Utils.findRequiredViewAsType(source, R.id.rcy_ver_pic, "field 'rcy_ver_pic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvReason = null;
    target.rcy_ver_pic = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
