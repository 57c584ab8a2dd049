/*
 * Wires the @BindView fields and @OnClick handler of IntegralDetailActivity. The constructor fills
 * eight fields from the root view. It attaches a debouncing listener to each of the five ids in
 * the activity's @OnClick, and each listener forwards to onClick(View). unbind() nulls those
 * fields, detaches every listener and throws if called a second time.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity activity;

  /**
   * currentIntegralView and openCheckView are the same instances as the activity's
   * tv_current_integral and btn_open_check fields. They are held again here so that unbind() can
   * reach them after the activity fields are nulled.
   */
  private View currentIntegralView;
  private View openCheckView;
  private View backView;
  private View ruleView;
  private View scoreLogsView;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity activity, View view) {
    this.activity = activity;

    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
    activity.recy = Utils.findRequiredViewAsType(view, R.id.recy_integral_detail, "field 'recy'", RecyclerView.class);
    // The view is found once and then cast, so a click on the score text reaches onClick with id
    // tv_current_integral. That id is one of the two that open ScoreLogsActivity.
    View clickView = Utils.findRequiredView(view, R.id.tv_current_integral, "field 'tv_current_integral' and method 'onClick'");
    activity.tv_current_integral = Utils.castView(clickView, R.id.tv_current_integral, "field 'tv_current_integral'", TextView.class);
    currentIntegralView = clickView;
    // The listener captures the constructor's activity parameter, so the link to the activity
    // lasts until unbind() removes the listener.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tv_my_level = Utils.findRequiredViewAsType(view, R.id.tv_my_level, "field 'tv_my_level'", TextView.class);
    activity.tv_check_status = Utils.findRequiredViewAsType(view, R.id.tv_check_status, "field 'tv_check_status'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.btn_open_check, "field 'btn_open_check' and method 'onClick'");
    activity.btn_open_check = Utils.castView(clickView, R.id.btn_open_check, "field 'btn_open_check'", TextView.class);
    openCheckView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llLevel = Utils.findRequiredViewAsType(view, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    // Back, the rule view and R.id.tv_current_integral_title have no activity field. They exist only as click targets,
    // held here for unbind.
    clickView = Utils.findRequiredView(view, R.id.ll_left, "method 'onClick'");
    backView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.btn_rule, "method 'onClick'");
    ruleView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_current_integral_title, "method 'onClick'");
    scoreLogsView = clickView;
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
    IntegralDetailActivity target = activity;
    // A null activity means unbind() already ran, so a second call throws instead of failing on
    // the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.recy = null;
    target.tv_current_integral = null;
    target.tv_my_level = null;
    target.tv_check_status = null;
    target.btn_open_check = null;
    target.llLevel = null;

    // Detaching the listeners removes the views' last references, through the captured activity
    // parameter, to the activity.
    currentIntegralView.setOnClickListener(null);
    currentIntegralView = null;
    openCheckView.setOnClickListener(null);
    openCheckView = null;
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    scoreLogsView.setOnClickListener(null);
    scoreLogsView = null;
  }
}
