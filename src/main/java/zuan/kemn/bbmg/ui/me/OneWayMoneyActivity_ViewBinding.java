/*
 * Binds the title, back icon and list views of OneWayMoneyActivity and sends clicks on back_view
 * to its onClick; unbind clears both and may run only once.
 */
package zuan.kemn.bbmg.ui.me;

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

public class OneWayMoneyActivity_ViewBinding implements Unbinder {
  private OneWayMoneyActivity target;

  private View backView;

  @UiThread
  public OneWayMoneyActivity_ViewBinding(final OneWayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    // back_view has no field on the activity, so backView is kept only to let unbind detach the
    // listener. The debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    backView = view;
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
    OneWayMoneyActivity target = this.target;
    // A second call throws here instead of reaching the already-cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcy = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
