/*
 * Assigns the fragment's rcy and swipeRefreshLayout fields from the views with matching ids under
 * the given root, and Utils.findRequiredViewAsType fails at once if either view is missing or has
 * the wrong type. unbind nulls both fields again and may run only once, because a second call
 * finds target cleared and throws IllegalStateException.
 */
package app.ui.promotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class PromotionCollectionFragment_ViewBinding implements Unbinder {
  private PromotionCollectionFragment target;

  @UiThread
  public PromotionCollectionFragment_ViewBinding(PromotionCollectionFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.swipeRefreshLayout = null;
  }
}
