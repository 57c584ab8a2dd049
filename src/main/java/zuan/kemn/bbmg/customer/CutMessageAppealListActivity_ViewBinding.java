/*
 * Binds the appeal list screen's header icon, title, right-hand text and list to the activity's
 * fields, and sends taps on the left and right header containers to its onClick. onClick tells
 * them apart by id and either finishes the screen or runs acceptAll. unbind clears the fields and
 * both listeners and may run only once.
 */
package zuan.kemn.bbmg.customer;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CutMessageAppealListActivity_ViewBinding implements Unbinder {
  private CutMessageAppealListActivity target;

  /**
   * Kept only so that unbind can remove the listeners from the ll_left and ll_right containers.
   */
  private View backView;

  private View rightView;

  @UiThread
  public CutMessageAppealListActivity_ViewBinding(final CutMessageAppealListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_right has no activity field of its own; tvRight above is a separate view that is bound
    // only for its text.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    rightView = view;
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
    CutMessageAppealListActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
