/*
 * Connects an OrderTaskFragment to its inflated layout. The constructor finds the task list
 * RecyclerView and the SmartRefreshLayout under the given root view and writes them into the
 * fragment's fields, and unbind sets those fields back to null. A binding can be unbound once,
 * because the cleared target makes a second call throw.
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

public class OrderTaskFragment_ViewBinding implements Unbinder {
  private OrderTaskFragment target;

  @UiThread
  public OrderTaskFragment_ViewBinding(OrderTaskFragment target, View source) {
    this.target = target;

    target.recyOrderTask = Utils.findRequiredViewAsType(source, R.id.recy_order_task, "field 'recyOrderTask'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOrderTask = null;
    target.swipeRefreshLayout = null;
  }
}
