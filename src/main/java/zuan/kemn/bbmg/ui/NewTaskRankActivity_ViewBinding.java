/*
 * Connects NewTaskRankActivity's five view fields and onClick handler to its layout. The
 * constructor resolves each required view by id and gives the back and right header areas
 * debounced listeners that call onClick. unbind clears the fields, detaches both listeners and
 * drops the target, and it can succeed only once.
 */
package zuan.kemn.bbmg.ui;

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

public class NewTaskRankActivity_ViewBinding implements Unbinder {
  private NewTaskRankActivity target;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public NewTaskRankActivity_ViewBinding(final NewTaskRankActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing or mistyped RecyclerView id fails here with an error that names recyTaskList,
    // before the activity can use it.
    target.recyTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'recyTaskList'", RecyclerView.class);
    // The refresh layout is bound here. The activity's dismiss checks for null because unbind sets
    // this field back to null.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLeft = view;
    // Rapid repeated taps are collapsed into one call, so the back area cannot trigger finish
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    viewRight = view;
    // The right area goes through the same onClick, which checks login before opening the user's
    // own new-task list.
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
    NewTaskRankActivity target = this.target;
    // target is read, checked and cleared first, so a repeated unbind throws before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyTaskList = null;
    target.swipeRefreshLayout = null;
    target.tvRight = null;

    // Detaching the listeners stops the views from keeping the activity alive through their
    // anonymous classes.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
