/*
 * Binds the report list screen's title, back icon, list and refresh layout to fields of the
 * activity, and sends taps on the left header container to the activity's onClick. unbind undoes
 * both and can run only once per binding.
 */
package zuan.kemn.bbmg.customer;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerUserReportListActivity_ViewBinding implements Unbinder {
  private CustomerUserReportListActivity target;

  /**
   * Holds the ll_left view only so that unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public CustomerUserReportListActivity_ViewBinding(final CustomerUserReportListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.rcyReport = Utils.findRequiredViewAsType(source, R.id.rcy_my_report, "field 'rcyReport'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The click goes on the ll_left container rather than the iv_left image, so the whole left
    // header area is the tap target.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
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
    CustomerUserReportListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running a second pass over
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcyReport = null;
    target.swipeRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
