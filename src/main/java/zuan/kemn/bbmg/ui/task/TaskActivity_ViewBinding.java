/*
 * Connects TaskActivity's view fields to views found under a root view and routes clicks on three
 * views to toOnClick. unbind clears the fields and detaches the listeners, and may run only once
 * per binding.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131231472;

  private View view2131231058;

  private View view2131231632;

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click source, so it is looked up once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'toOnClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231472 = view;
    // The debouncing listener forwards each accepted click to toOnClick with the clicked view,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    // btn_help_with_fill and tv_add_new_task get click listeners only; no field receives them.
    view = Utils.findRequiredView(source, R.id.btn_help_with_fill, "method 'toOnClick'");
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_task, "method 'toOnClick'");
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnClick(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.vpTask = null;
    target.commonTabLayout = null;

    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
  }
}
