/*
 * Binds BagCheckActivity's annotated fields to views found in source, and sends clicks on ll_left,
 * tv_loadMore and tv_pre to its onclick through debouncing listeners. unbind nulls those fields,
 * removes the listeners and makes the binding unusable.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class BagCheckActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BagCheckActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131230984;

  private View view2131231090;

  private View view2131231585;

  @UiThread
  public BagCheckActivity_ViewBinding(final BagCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout; the quoted text names the
    // field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvCheckCount'", TextView.class);
    target.rcyImg = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcyImg'", RecyclerView.class);
    target.rcyText = Utils.findRequiredViewAsType(source, R.id.rcy_words, "field 'rcyText'", RecyclerView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    view2131231585 = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share one handler, which switches on the clicked view's id.
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loadMore, "method 'onclick'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onclick'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BagCheckActivity target = this.target;
    // A binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCheckCount = null;
    target.rcyImg = null;
    target.rcyText = null;
    target.tv_user_info = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.tvEmptyTip = null;

    // Removing the listeners leaves the views with no reference back to the activity.
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
  }
}
