/*
 * Binds the four views that IntegralRuleActivity declares and forwards clicks on ll_left to its
 * onClick(View), which finishes the screen. unbind() nulls those fields, detaches the listener and
 * throws IllegalStateException if called a second time.
 */
package zuan.kemn.bbmg.ui.me;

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

public class IntegralRuleActivity_ViewBinding implements Unbinder {
  private IntegralRuleActivity activity;

  /**
   * ll_left has no activity field and is kept only so that unbind() can remove its listener.
   */
  private View backView;

  @UiThread
  public IntegralRuleActivity_ViewBinding(IntegralRuleActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws if the id is missing under view or the view is not of the named type.
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivLeftBtn = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeftBtn'", ImageView.class);
    activity.recy_score_reduce = Utils.findRequiredViewAsType(view, R.id.recy_score_reduce, "field 'recy_score_reduce'", RecyclerView.class);
    activity.rcy_add_score = Utils.findRequiredViewAsType(view, R.id.rcy_add_score, "field 'rcy_add_score'", RecyclerView.class);
    View clickView = Utils.findRequiredView(view, R.id.ll_left, "method 'onClick'");
    backView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRuleActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.recy_score_reduce = null;
    target.rcy_add_score = null;

    // The anonymous listener captured the constructor's activity parameter, so it has to be
    // detached to drop that reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
