/*
 * Binds TaskDealActivity's icon, title and two list fields from a source view. Clicks on iv_left
 * and publish go to toOnClick through debouncing listeners. The constructor must run before the
 * activity touches these fields. unbind clears fields and listeners, and it may run only once.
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

public class TaskDealActivity_ViewBinding implements Unbinder {
  private TaskDealActivity target;

  private View ivLeftView;
  private View publishView;

  @UiThread
  public TaskDealActivity_ViewBinding(final TaskDealActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click target, so the same view is cast into ivLeft and also
    // kept in ivLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'toOnClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
    // publish has no field. Only its view is kept, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.publish, "method 'toOnClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDealActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rcy = null;
    target.recommend_list = null;

    // Removing the listeners stops these views from keeping a reference that would call back into
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
