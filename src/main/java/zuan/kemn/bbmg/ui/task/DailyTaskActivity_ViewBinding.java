/*
 * Connects DailyTaskActivity to its layout. The constructor looks up the three bound views and
 * routes clicks on the back view to onclick, and unbind releases all of it. Each lookup is
 * required, so a missing id fails at binding time instead of surfacing later as a null field.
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

public class DailyTaskActivity_ViewBinding implements Unbinder {
  private DailyTaskActivity target;

  private View backView;

  @UiThread
  public DailyTaskActivity_ViewBinding(final DailyTaskActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTaskActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
