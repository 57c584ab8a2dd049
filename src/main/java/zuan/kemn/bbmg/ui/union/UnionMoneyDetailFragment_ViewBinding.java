/*
 * Connects UnionMoneyDetailFragment to its layout by storing the refresh layout and the list view
 * in the fragment's fields. unbind sets both back to null and may run only once, because a second
 * call finds target cleared and throws.
 */
package zuan.kemn.bbmg.ui.union;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class UnionMoneyDetailFragment_ViewBinding implements Unbinder {
  private UnionMoneyDetailFragment target;

  @UiThread
  public UnionMoneyDetailFragment_ViewBinding(UnionMoneyDetailFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionMoneyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recy = null;
  }
}
