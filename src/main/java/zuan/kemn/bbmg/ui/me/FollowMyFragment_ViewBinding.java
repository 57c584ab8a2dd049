/*
 * Butter Knife binding that fills the list and refresh-layout fields of the follower fragment; no
 * click listeners are attached here, and unbind nulls both fields once, throwing on a second call.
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

public class FollowMyFragment_ViewBinding implements Unbinder {
  private FollowMyFragment target;

  @UiThread
  public FollowMyFragment_ViewBinding(FollowMyFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.recyFollowList = Utils.findRequiredViewAsType(source, R.id.recy_follow_list, "field 'recyFollowList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyFollowList = null;
    target.swipeRefreshLayout = null;
  }
}
