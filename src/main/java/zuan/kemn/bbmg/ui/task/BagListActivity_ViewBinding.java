/*
 * Butter Knife binding for BagListActivity. The constructor looks up the back icon, task list,
 * refresh layout, title and apply label. It routes debounced taps on the back row and the apply
 * row to the single onClick, which switches on the view id. unbind nulls these fields, after which
 * the activity's load-more guard returns early, and removes both listeners; a second unbind throws
 * IllegalStateException.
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

public class BagListActivity_ViewBinding implements Unbinder {
  private BagListActivity target;

  /**
   * Both clickable rows are kept so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewApplyBag;

  @UiThread
  public BagListActivity_ViewBinding(final BagListActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
    target.recyTaskList = Utils.findRequiredViewAsType(source, R.id.recy_task_list, "field 'recyTaskList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvApplyBag = Utils.findRequiredViewAsType(source, R.id.tv_apply_bag, "field 'tvApplyBag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    // After one tap, further taps are ignored until the main thread runs the re-enable posted with
    // it, so a quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_bag, "method 'onClick'");
    viewApplyBag = view;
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
    BagListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.imgBack = null;
    target.recyTaskList = null;
    target.swipeRefreshLayout = null;
    target.tv_title = null;
    target.tvApplyBag = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewApplyBag.setOnClickListener(null);
    viewApplyBag = null;
  }
}
