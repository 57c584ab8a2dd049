/*
 * Binds the search list screen's views into its activity and routes their clicks to the activity's
 * click method. The constructor fills the activity's view fields and attaches debouncing listeners
 * to the type label and the cancel view. unbind reverses this, and it can run only once per
 * binding.
 */
package zuan.kemn.bbmg.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class SearchReportListActivity_ViewBinding implements Unbinder {
  private SearchReportListActivity target;

  /**
   * Holds the view that carries a click listener, so unbind can detach that listener after the
   * activity's own field has been cleared.
   */
  private View view2131232467;

  private View view2131232078;

  @UiThread
  public SearchReportListActivity_ViewBinding(final SearchReportListActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rcyReport = Utils.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", RecyclerView.class);
    // One lookup serves both the tv_type field and the click handler, so the same view is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'click'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131232467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cancel view gets only a click listener and no activity field, so this binding is the
    // only holder of its reference.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    view2131232078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchReportListActivity target = this.target;
    // A second unbind finds target already null and throws, which stops listeners from being
    // detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rcyReport = null;
    target.tv_type = null;

    view2131232467.setOnClickListener(null);
    view2131232467 = null;
    view2131232078.setOnClickListener(null);
    view2131232078 = null;
  }
}
