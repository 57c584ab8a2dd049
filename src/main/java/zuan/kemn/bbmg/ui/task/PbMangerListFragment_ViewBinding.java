/*
 * Connects a PbMangerListFragment to its layout by finding two RecyclerViews and a
 * SmartRefreshLayout under the given root view and storing them in the fragment's fields; unbind
 * nulls them again.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class PbMangerListFragment_ViewBinding implements Unbinder {
  private PbMangerListFragment target;

  @UiThread
  public PbMangerListFragment_ViewBinding(PbMangerListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.recyTaskRecord = Utils.findRequiredViewAsType(source, R.id.recy_task_record, "field 'recyTaskRecord'", RecyclerView.class);
    target.rcyFilter = Utils.findRequiredViewAsType(source, R.id.rcy_filter, "field 'rcyFilter'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PbMangerListFragment target = this.target;
    // The target reference is the only state, so clearing it first makes any second unbind fail at
    // once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyTaskRecord = null;
    target.rcyFilter = null;
    target.swipeRefreshLayout = null;
  }
}
