/*
 * Looks up the rank screen's views on the given root and stores five of them in the activity's
 * fields. It also wires four container views so that a click on any of them calls the activity's
 * single onClick with the clicked view. The binder keeps the activity and the four clicked views
 * so that unbind can remove each listener and null each field. The constructor runs on the UI
 * thread once the layout exists, and unbind may run only once.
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

/**
 * Binds the activity's views by id and sends clicks on its four click views to its onClick. unbind undoes
 * all of it.
 */
public class ShareTaskRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared, so a second unbind
   * throws.
   */
  private ShareTaskRankActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewLeftTitle;

  private View viewTaskRank;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public ShareTaskRankActivity_ViewBinding(final ShareTaskRankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyTaskList = Utils.findRequiredViewAsType(source, R.id.recy_task_list, "field 'recyTaskList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left_title, "method 'onClick'");
    viewLeftTitle = view;
    // Each click view gets its own debouncing listener, which drops quick repeated clicks before
    // forwarding to onClick, where the activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shareranks_taskrank, "method 'onClick'");
    viewTaskRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTaskRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyTaskList = null;
    target.swipeRefreshLayout = null;
    target.tvRight = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
    viewTaskRank.setOnClickListener(null);
    viewTaskRank = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
