/*
 * Wires a ScoreLogsActivity to its layout. The constructor stores four required views in the
 * activity's fields and makes a click on ll_left call Onclick. unbind nulls those fields, removes
 * the click listener and can succeed only once.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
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

public class ScoreLogsActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks a binding that is already cleared, and a second unbind then throws.
   */
  private ScoreLogsActivity target;

  private View backView;

  @UiThread
  public ScoreLogsActivity_ViewBinding(final ScoreLogsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeftBtn'", ImageView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy_score_list, "field 'rcy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The listener goes on the ll_left container, so a tap anywhere in it runs Onclick with a
    // built-in debounce.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'Onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the exception above instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.rcy = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
