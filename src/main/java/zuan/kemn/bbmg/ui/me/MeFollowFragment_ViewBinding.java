/*
 * Finds the follow list's RecyclerView and SmartRefreshLayout in the fragment's view and assigns
 * them to MeFollowFragment fields. unbind() nulls them and may be called only once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class MeFollowFragment_ViewBinding implements Unbinder {
  private MeFollowFragment target;

  @UiThread
  public MeFollowFragment_ViewBinding(MeFollowFragment target, View source) {
    this.target = target;

    target.recyFollowList = Utils.findRequiredViewAsType(source, R.id.recy_follow_list, "field 'recyFollowList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled first, so a second unbind() throws IllegalStateException.
    MeFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, swipeRefreshLayout is null, which is why the fragment's dismiss() checks it.
    target.recyFollowList = null;
    target.swipeRefreshLayout = null;
  }
}
