/*
 * Butter Knife binding for TaskPreviewActivity. The constructor looks up each bound view by id
 * under source, assigns it to the matching activity field, and routes clicks on tvGrab, btn_edit,
 * iv_back and iv_close to toClick through debounced listeners. It keeps those four clicked views
 * so that unbind can detach their listeners. unbind nulls every bound field and the target, and a
 * second call throws IllegalStateException.
 */
package zuan.kemn.bbmg.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class TaskPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private TaskPreviewActivity target;

  /**
   * The four view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewTvGrab;

  private View viewBtnEdit;

  private View viewIvBack;

  private View viewIvClose;

  @UiThread
  public TaskPreviewActivity_ViewBinding(final TaskPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.stepRcView = Utils.findRequiredViewAsType(source, R.id.stepRcView, "field 'stepRcView'", RecyclerView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRemindingNum = Utils.findRequiredViewAsType(source, R.id.tvRemindingNum, "field 'tvRemindingNum'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tvTimeUnit, "field 'tvTimeUnit'", TextView.class);
    target.tvCheckDay = Utils.findRequiredViewAsType(source, R.id.tvCheckDay, "field 'tvCheckDay'", TextView.class);
    target.tv_do_task_tip = Utils.findRequiredViewAsType(source, R.id.tv_do_task_tip, "field 'tv_do_task_tip'", TextView.class);
    // tvGrab is both a bound field and a click source, so it is found as a plain View, given a
    // listener, and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tvGrab, "field 'tvGrab' and method 'toClick'");
    target.tvGrab = Utils.castView(view, R.id.tvGrab, "field 'tvGrab'", TextView.class);
    viewTvGrab = view;
    // Butter Knife's DebouncingOnClickListener ignores a click while an earlier debounced click is
    // still pending. A fast double tap on publish therefore reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'toClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_repeat_tip = Utils.findRequiredViewAsType(source, R.id.tv_repeat_tip, "field 'tv_repeat_tip'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
    target.tv_finish_num = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tv_finish_num'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.ll_super_task_info = Utils.findRequiredView(source, R.id.ll_super_task_info, "field 'll_super_task_info'");
    target.tv_super_task_name = Utils.findRequiredViewAsType(source, R.id.tv_super_task_name, "field 'tv_super_task_name'", TextView.class);
    target.tv_super_task_no = Utils.findRequiredViewAsType(source, R.id.tv_super_task_no, "field 'tv_super_task_no'", TextView.class);
    target.tv_super_task_status = Utils.findRequiredViewAsType(source, R.id.tv_super_task_status, "field 'tv_super_task_status'", TextView.class);
    target.ll_task_explain = Utils.findRequiredView(source, R.id.ll_task_explain, "field 'll_task_explain'");
    // iv_back and iv_close have no activity field; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'toClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPreviewActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepRcView = null;
    target.img_user_header = null;
    target.tvAttention = null;
    target.tvTaskTitle = null;
    target.tvType = null;
    target.tvProjectName = null;
    target.tvPrice = null;
    target.tvRemindingNum = null;
    target.tvTimeLimit = null;
    target.tvTimeUnit = null;
    target.tvCheckDay = null;
    target.tv_do_task_tip = null;
    target.tvGrab = null;
    target.tvTab1 = null;
    target.scrollView = null;
    target.topView = null;
    target.btn_edit = null;
    target.iv_right = null;
    target.tv_repeat_tip = null;
    target.tvRemark = null;
    target.tvRemarkTitle = null;
    target.tv_finish_num = null;
    target.tv_device = null;
    target.ll_super_task_info = null;
    target.tv_super_task_name = null;
    target.tv_super_task_no = null;
    target.tv_super_task_status = null;
    target.ll_task_explain = null;

    // Removing the listeners stops later clicks on these views from reaching toClick on an
    // activity whose view fields are now null.
    viewTvGrab.setOnClickListener(null);
    viewTvGrab = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
