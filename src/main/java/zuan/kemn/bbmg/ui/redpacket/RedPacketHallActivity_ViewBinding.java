/*
 * Connects RedPacketHallActivity to its layout. The constructor looks up the RecyclerView, back
 * arrow, title, right-hand text and refresh layout into the activity's fields. It also attaches
 * debouncing click listeners to ll_left and ll_right that forward to toClick. unbind reverses both
 * steps and throws if called again.
 */
package zuan.kemn.bbmg.ui.redpacket;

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

public class RedPacketHallActivity_ViewBinding implements Unbinder {
  private RedPacketHallActivity target;

  /**
   * Kept so unbind can detach the listeners set in the constructor.
   */
  private View viewRight;

  private View viewLeft;

  @UiThread
  public RedPacketHallActivity_ViewBinding(final RedPacketHallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires its id in source and casts to the field's type, so a missing id or a
    // view of another type fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.iv_left = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops later clicks from reaching the activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
