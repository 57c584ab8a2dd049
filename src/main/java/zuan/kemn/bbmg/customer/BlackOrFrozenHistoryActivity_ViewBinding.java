/*
 * Connects BlackOrFrozenHistoryActivity's annotated fields and its back-area click handler to
 * views found in the given source view, and undoes that in unbind. The constructor throws if any
 * required view is missing or of the wrong type; unbind may run only once and throws on a second
 * call.
 */
package zuan.kemn.bbmg.customer;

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

public class BlackOrFrozenHistoryActivity_ViewBinding implements Unbinder {
  private BlackOrFrozenHistoryActivity target;

  private View clickView;

  @UiThread
  public BlackOrFrozenHistoryActivity_ViewBinding(final BlackOrFrozenHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcyHistory = Utils.findRequiredViewAsType(source, R.id.rcy_history, "field 'rcyHistory'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLeft, "method 'onclick'");
    clickView = view;
    // The debouncing listener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackOrFrozenHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail instead of touching released fields.
    this.target = null;

    target.rcyHistory = null;
    target.tvTitle = null;
    target.ivBack = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
