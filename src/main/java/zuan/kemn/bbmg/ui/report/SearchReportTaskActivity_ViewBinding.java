/*
 * Binds the task search screen's input field and list into its activity and wires the close view
 * to the activity's click method. The constructor fills the fields and attaches a debouncing
 * listener. unbind clears the fields, detaches the listener, and throws if it is called a second
 * time.
 */
package zuan.kemn.bbmg.ui.report;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class SearchReportTaskActivity_ViewBinding implements Unbinder {
  private SearchReportTaskActivity target;

  private View view2131232078;

  @UiThread
  public SearchReportTaskActivity_ViewBinding(final SearchReportTaskActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rcyTaskSearch = Utils.findRequiredViewAsType(source, R.id.rcy_task_search, "field 'rcyTaskSearch'", RecyclerView.class);
    // The close view has no activity field, so the only reference kept to it is the one in this
    // binding, which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view2131232078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument click, because SearchReportTaskActivity.click takes no view.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchReportTaskActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rcyTaskSearch = null;

    view2131232078.setOnClickListener(null);
    view2131232078 = null;
  }
}
