/*
 * Fills MoreWelfareActivity's back icon, title and grid fields from the given view and sends
 * back-icon clicks to onClick through a DebouncingOnClickListener; unbind clears all of these and
 * may run only once.
 */
package zuan.kemn.bbmg.ui;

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

public class MoreWelfareActivity_ViewBinding implements Unbinder {
  private MoreWelfareActivity target;

  /**
   * Only the back view is kept, because it holds the single listener that unbind must clear.
   */
  private View backView;

  @UiThread
  public MoreWelfareActivity_ViewBinding(final MoreWelfareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyWelfare = Utils.findRequiredViewAsType(source, R.id.rcy_welfare, "field 'rcyWelfare'", RecyclerView.class);
    // iv_back is looked up a second time for the listener; both lookups return the view stored in
    // ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWelfareActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rcyWelfare = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
