/*
 * Binds UserReportActivity's title, back icon, picture grid, input fields and the two report rows
 * into its fields. It routes clicks on the report-type label, the task row, the back area and the
 * ok button to the activity's onClick. Each clickable view is kept in a field of this binding so
 * unbind can detach its listener after clearing the activity's fields. unbind throws if it runs a
 * second time.
 */
package zuan.kemn.bbmg.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class UserReportActivity_ViewBinding implements Unbinder {
  private UserReportActivity target;

  private View view2131231585;

  private View view2131231077;

  private View view2131232346;

  private View view2131231629;

  @UiThread
  public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the layout lacks the id, so layout and field must
    // be changed together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
    target.ed_report_reason = Utils.findRequiredViewAsType(source, R.id.ed_report_reason, "field 'ed_report_reason'", EditText.class);
    target.ed_user_id = Utils.findRequiredViewAsType(source, R.id.ed_user_id, "field 'ed_user_id'", TextView.class);
    target.ed_task_no = Utils.findRequiredViewAsType(source, R.id.ed_task_no, "field 'ed_task_no'", TextView.class);
    // The report-type label is both a field and a click target, so one lookup is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'tv_report_type' and method 'onClick'");
    target.tv_report_type = Utils.castView(view, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    view2131232346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id row is bound only as a field and has no listener. The activity hides it when
    // reportType is 1.
    target.ll_report_id = Utils.findRequiredView(source, R.id.ll_report_id, "field 'll_report_id'");
    // The task row needs no cast because the activity declares it as a plain View.
    view = Utils.findRequiredView(source, R.id.ll_report_task, "field 'll_report_task' and method 'onClick'");
    target.ll_report_task = view;
    view2131231629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area and the ok button have no activity fields, so these binding fields are their
    // only references.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131231077 = view;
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
    UserReportActivity target = this.target;
    // target is nulled before the views are released, so a repeated unbind throws instead of
    // detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcy_img = null;
    target.ed_report_reason = null;
    target.ed_user_id = null;
    target.ed_task_no = null;
    target.tv_report_type = null;
    target.ll_report_id = null;
    target.ll_report_task = null;

    // Listeners are removed from the views kept here, because the activity's own fields for them
    // were already cleared above.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;
    view2131231629.setOnClickListener(null);
    view2131231629 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
