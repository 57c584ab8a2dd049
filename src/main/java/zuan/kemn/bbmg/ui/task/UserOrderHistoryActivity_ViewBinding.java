/*
 * Binds UserOrderHistoryActivity to its layout. The constructor assigns the list, refresh layout,
 * back icon and title views to the activity's fields, and sends iv_right clicks to onclick through
 * a debouncing listener. unbind clears those fields and the listener, and it may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class UserOrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private UserOrderHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivRightView;

  @UiThread
  public UserOrderHistoryActivity_ViewBinding(final UserOrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyOrderTask = Utils.findRequiredViewAsType(source, R.id.recy_order_task, "field 'recyOrderTask'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right has no field in the activity. It is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onclick'");
    ivRightView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so onclick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderHistoryActivity target = this.target;
    // Calling unbind twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOrderTask = null;
    target.swipeRefreshLayout = null;
    target.ivLeft = null;
    target.tvTitle = null;

    // The listener is detached so the view no longer calls onclick on the released activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
