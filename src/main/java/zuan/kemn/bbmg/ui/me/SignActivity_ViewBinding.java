/*
 * Binds SignActivity's views and click handlers from a root view. The constructor looks up eight
 * required views into the activity's fields and attaches debounced listeners to three views that
 * all forward to toOnclick. It keeps those three views so unbind can detach them.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View backView;

  private View ruleView;

  private View resetView;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sign_task, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivLeftBtn'", ImageView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'bar'", ProgressBar.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_task_finish, "field 'tvFinishCount'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.avf_award_infos, "field 'viewFlipper'", AdapterViewFlipper.class);
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'toOnclick'");
    backView = view;
    // The debouncing listener drops a click that follows too quickly after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_rule, "method 'toOnclick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_reset, "method 'toOnclick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the activity's network callbacks must null-check views, as
    // bindSignData does.
    target.recyclerView = null;
    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.bar = null;
    target.tvFinishCount = null;
    target.tvRight = null;
    target.viewFlipper = null;
    target.recommend_list = null;

    // Detaching the listeners stops late clicks from reaching an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
