/*
 * Binds WzHomeFragment's recyclerView to the view with id rcy inside the given root view, and
 * clears it again on unbind.
 */
package zuan.kemn.bbmg.wz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class WzHomeFragment_ViewBinding implements Unbinder {
  private WzHomeFragment target;

  @UiThread
  public WzHomeFragment_ViewBinding(WzHomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzHomeFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
