/*
 * Binds CustomerUserReportFragment's RecyclerView and refresh layout from its view, and nulls both
 * on unbind. Unbinding twice throws because target is already cleared.
 */
package zuan.kemn.bbmg.customer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class CustomerUserReportFragment_ViewBinding implements Unbinder {
  private CustomerUserReportFragment target;

  @UiThread
  public CustomerUserReportFragment_ViewBinding(CustomerUserReportFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the named field.
    target.rcyReport = Utils.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerUserReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyReport = null;
    target.swipeRefreshLayout = null;
  }
}
