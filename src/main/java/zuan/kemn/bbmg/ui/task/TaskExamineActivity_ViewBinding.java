/*
 * Binds TaskExamineActivity's back image, list, refresh layout and two text views from the source
 * view. It wires the close and export views to onClick through debouncing listeners. The fields
 * must be bound before initAllMembersView uses them. unbind clears fields and listeners and may
 * run once; a second call throws IllegalStateException.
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

public class TaskExamineActivity_ViewBinding implements Unbinder {
  private TaskExamineActivity target;

  private View closeView;
  private View exportView;

  @UiThread
  public TaskExamineActivity_ViewBinding(final TaskExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // contain all five ids with matching view classes.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'imgBack'", ImageView.class);
    target.examineRecy = Utils.findRequiredViewAsType(source, R.id.examine_recy, "field 'examineRecy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvExport = Utils.findRequiredViewAsType(source, R.id.tvExport, "field 'tvExport'", TextView.class);
    // close and export have no fields. Only their views are kept, so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still pending in the
    // same frame, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.export, "method 'onClick'");
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamineActivity target = this.target;
    // target is set to null by the first unbind, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.examineRecy = null;
    target.swipeRefreshLayout = null;
    target.tv_title = null;
    target.tvExport = null;

    // Detaching the listeners stops these views from calling back into a finished activity.
    closeView.setOnClickListener(null);
    closeView = null;
    exportView.setOnClickListener(null);
    exportView = null;
  }
}
