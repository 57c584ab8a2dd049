/*
 * Butter Knife binding for BagFinishCheckFragment. The constructor looks up the count, both lists,
 * the user info and the empty-state views, failing if any is missing. It sends debounced taps on
 * next and prev to the same onclick, which tells them apart by view id. unbind nulls the fields
 * and removes both listeners, and a second call throws IllegalStateException.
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

public class BagFinishCheckFragment_ViewBinding implements Unbinder {
  private BagFinishCheckFragment target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View viewNext;

  private View viewPrev;

  @UiThread
  public BagFinishCheckFragment_ViewBinding(final BagFinishCheckFragment target, View source) {
    this.target = target;

    View view;
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvCheckCount'", TextView.class);
    target.rcyImg = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcyImg'", RecyclerView.class);
    target.rcyText = Utils.findRequiredViewAsType(source, R.id.rcy_text, "field 'rcyText'", RecyclerView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onclick'");
    viewNext = view;
    // The view passed to onclick is the tapped one, so its id selects next or previous.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_tv, "method 'onclick'");
    viewPrev = view;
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
    BagFinishCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.tvCheckCount = null;
    target.rcyImg = null;
    target.rcyText = null;
    target.tv_user_info = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.tvEmptyTip = null;

    // Removing the listeners drops their references to the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrev.setOnClickListener(null);
    viewPrev = null;
  }
}
