/*
 * Assigns the fragment's recyclerView and swipeRefreshLayout fields from the inflated layout by
 * id, and clears them again on unbind. Each lookup requires the view to exist with the declared
 * type. The fragment null-checks swipeRefreshLayout in its network callbacks because unbind nulls
 * it.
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

public class SignDayHistoryFragment_ViewBinding implements Unbinder {
  private SignDayHistoryFragment target;

  @UiThread
  public SignDayHistoryFragment_ViewBinding(SignDayHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayHistoryFragment target = this.target;
    // The binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
