/*
 * Connects EvaluateTaskActivity to its layout. The constructor looks up each bound view by id,
 * checks its type and stores it in the activity's fields, then attaches click handlers to the
 * commit button and the back area that call the activity's onclick. unbind reverses this once,
 * clearing every field and both listeners so the activity no longer holds the views.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.RatingBar;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public class EvaluateTaskActivity_ViewBinding implements Unbinder {
  private EvaluateTaskActivity target;

  private View view2131230907;

  private View view2131231585;

  @UiThread
  public EvaluateTaskActivity_ViewBinding(final EvaluateTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the layout, or a view of the wrong type, ends
    // binding with an exception whose text names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    target.recommendView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'recommendView'", RecommendViewGroup.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
    target.tv_task_no = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tv_task_no'", TextView.class);
    target.tv_task_money = Utils.findRequiredViewAsType(source, R.id.tv_task_money, "field 'tv_task_money'", TextView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tv_star_count = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tv_star_count'", TextView.class);
    // The commit button is both a field and a click source, so it is looked up once and kept in
    // view2131230907 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onclick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    view2131230907 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap does not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTaskActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.recommendView = null;
    target.ratingBar = null;
    target.tv_task_title = null;
    target.tv_task_no = null;
    target.tv_task_money = null;
    target.img_user_header = null;
    target.tv_star_count = null;
    target.btn_commit = null;

    // Detaching the listeners stops their references to target from outliving the binding.
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
