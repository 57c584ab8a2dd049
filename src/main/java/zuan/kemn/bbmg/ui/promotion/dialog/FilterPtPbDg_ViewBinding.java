/*
 * Connects FilterPtPbDg to its inflated layout when ButterKnife.bind runs: it fills rcy_filter and
 * tvTitle and routes iv_close clicks to onClick, and unbind undoes all of it.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class FilterPtPbDg_ViewBinding implements Unbinder {
  private FilterPtPbDg target;

  private View clickView;

  @UiThread
  public FilterPtPbDg_ViewBinding(FilterPtPbDg target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has a different type.
    target.rcy_filter = Utils.findRequiredViewAsType(source, R.id.rcy_filter, "field 'rcy_filter'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPtPbDg target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_filter = null;
    target.tvTitle = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
