/*
 * Wires NewPeopleTaskActivity's annotated fields and click handler to its views: the constructor
 * looks up five required views and points both layBack and tv_in_list at onclick through
 * debouncing listeners, and unbind clears them again.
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

public class NewPeopleTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NewPeopleTaskActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View inListView;

  @UiThread
  public NewPeopleTaskActivity_ViewBinding(final NewPeopleTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the ID is missing or has another type, naming the field in
    // its message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy_task = Utils.findRequiredViewAsType(source, R.id.rcy_task, "field 'rcy_task'", RecyclerView.class);
    target.tv_contact_text = Utils.findRequiredViewAsType(source, R.id.tv_contact_text, "field 'tv_contact_text'", TextView.class);
    target.rl_common_top = Utils.findRequiredView(source, R.id.rl_common_top, "field 'rl_common_top'");
    view = Utils.findRequiredView(source, R.id.layBack, "method 'onclick'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_list, "method 'onclick'");
    inListView = view;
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
    NewPeopleTaskActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rcy_task = null;
    target.tv_contact_text = null;
    target.rl_common_top = null;

    backView.setOnClickListener(null);
    backView = null;
    inListView.setOnClickListener(null);
    inListView = null;
  }
}
