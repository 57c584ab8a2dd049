/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout from the given root view. Each lookup
 * is required and throws if its id is missing or the view has the wrong type. unbind nulls both
 * fields and throws if the bindings were already cleared. No click listeners are set here.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class OneHourTaskFragment_ViewBinding implements Unbinder {
  private OneHourTaskFragment target;

  @UiThread
  public OneHourTaskFragment_ViewBinding(OneHourTaskFragment target, View source) {
    this.target = target;

    target.recyTaskList = Utils.findRequiredViewAsType(source, R.id.recy_task_list, "field 'recyTaskList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneHourTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyTaskList = null;
    target.swipeRefreshLayout = null;
  }
}
