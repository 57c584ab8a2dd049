/*
 * Binds and releases the fragment's rcy field. The constructor finds R.id.rcy in the source view
 * as a RecyclerView and assigns it, and unbind clears the field. unbind works only once, because
 * target is nulled on the first call and a second call throws.
 */
package zuan.kemn.bbmg.wz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class WzFindFragment_ViewBinding implements Unbinder {
  private WzFindFragment target;

  @UiThread
  public WzFindFragment_ViewBinding(WzFindFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
  }
}
