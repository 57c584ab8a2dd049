/*
 * Connects BlackContactActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the matching activity field and sends clicks on iv_left to toClick.
 * unbind sets those fields to null and removes the click listener. It can run only once per
 * binding.
 */
package zuan.kemn.bbmg.ui.me;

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

public class BlackContactActivity_ViewBinding implements Unbinder {
  private BlackContactActivity target;

  /**
   * Kept so that unbind can remove the click listener; the activity field ivLeft is set to null
   * first.
   */
  private View ivLeftView;

  @UiThread
  public BlackContactActivity_ViewBinding(final BlackContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout has no iv_left view, so a layout missing
    // this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'toClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Clicks that arrive in quick succession are debounced, so a double tap calls toClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BlackContactActivity target = this.target;
    // A second unbind fails at once instead of silently clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
