/*
 * Connects NewTaskDetailActivity's fields to views found under a root view, and sends clicks on
 * sixteen of those views to the activity's single toClick(View) handler. The constructor does
 * every lookup up front. It writes each result into an activity field and, for clickable views,
 * also into a private field of this binder; unbind() then undoes both. Construction must run on
 * the UI thread with a root that holds every id used here. unbind() may run only once, after which
 * the activity's view fields are null and must not be used.
 */
package zuan.kemn.bbmg.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

import zuan.kemn.bbmg.widget.PlayingView;
import zuan.kemn.bbmg.widget.qmui.QMUILinearLayout;

public class NewTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that is how a second
   * unbind() is detected.
   */
  private NewTaskDetailActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind() can remove the listener. For
   * ll_left, ll_task_no, ll_right, btn_video and btn_more_comment these fields are the only
   * reference, since the activity gets no field for them.
   */
  private View imgUserHeaderView;
  private View tvAttentionView;
  private View tvGrabView;
  private View btnChangeTaskView;
  private View btnContactView;
  private View imgPacketFlagView;
  private View btnOpenMemberView;
  private View llSuperTaskInfoView;
  private View btnStepShareView;
  private View btnGagContactView;
  private View llZbView;
  private View ll2View;
  private View llTopView;
  private View llSubTaskContainerView;
  private View bottomLayoutView;
  private View btReportTaskView;

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing from
   * source. findRequiredViewAsType and castView also throw when the view has another type. So a
   * layout change that drops or retypes one of these ids fails here rather than later as a null
   * field. No lookup depends on another, so their order does not matter; what matters is that each
   * clickable view lands in its matching private field.
   */
  @UiThread
  public NewTaskDetailActivity_ViewBinding(final NewTaskDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up into it, then copied to its
    // fields before the next lookup overwrites it.
    View view;
    // Plain View fields such as llBottom need no cast, so findRequiredView alone is enough.
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.stepRcView = Utils.findRequiredViewAsType(source, R.id.recy_step, "field 'stepRcView'", RecyclerView.class);
    // The description names both the field and the handler, so an error for a missing id reports
    // everything that relied on it.
    view = Utils.findRequiredView(source, R.id.img_user_header, "field 'img_user_header' and method 'toClick'");
    target.img_user_header = Utils.castView(view, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    imgUserHeaderView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled in the same frame, so a double tap calls toClick once. Every listener here passes on
    // the tapped view, and the activity must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter, not this.target, so the listener keeps
        // calling the activity even after unbind() clears this.target; removing the listener in
        // unbind() is what stops it.
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'toClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Display-only TextViews: looked up and typed, but given no listener and no binder field.
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_taskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRemindingNum = Utils.findRequiredViewAsType(source, R.id.tv_remindingNum, "field 'tvRemindingNum'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
    target.tvCheckDay = Utils.findRequiredViewAsType(source, R.id.tv_check_day, "field 'tvCheckDay'", TextView.class);
    target.tv_do_task_tip = Utils.findRequiredViewAsType(source, R.id.tv_do_task_tip, "field 'tv_do_task_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_grab, "field 'tvGrab' and method 'toClick'");
    target.tvGrab = Utils.castView(view, R.id.tv_grab, "field 'tvGrab'", TextView.class);
    tvGrabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.topView = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'topView'");
    // Stored without castView: the activity field is a plain View, so the same object goes into
    // both fields unchanged.
    view = Utils.findRequiredView(source, R.id.btn_change_task, "field 'btn_change_task' and method 'toClick'");
    target.btn_change_task = view;
    btnChangeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btn_contact' and method 'toClick'");
    target.btn_contact = view;
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_packet_flag, "field 'img_packet_flag' and method 'toClick'");
    target.img_packet_flag = view;
    imgPacketFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_repeat_tip = Utils.findRequiredViewAsType(source, R.id.tv_repeat_tip, "field 'tv_repeat_tip'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_finish_num = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tv_finish_num'", TextView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    target.tv_appeal_count = Utils.findRequiredViewAsType(source, R.id.tv_appeal_count, "field 'tv_appeal_count'", TextView.class);
    target.ll_member_open = Utils.findRequiredView(source, R.id.ll_member_open, "field 'll_member_open'");
    target.tv_member_money = Utils.findRequiredViewAsType(source, R.id.tv_member_money, "field 'tv_member_money'", TextView.class);
    target.tv_member_money_des = Utils.findRequiredViewAsType(source, R.id.tv_member_money_des, "field 'tv_member_money_des'", TextView.class);
    // Cast to TextView for the activity but kept untyped here; both fields point to one view, so
    // clearing one does not release it.
    view = Utils.findRequiredView(source, R.id.btn_open_member, "field 'btn_open_member' and method 'toClick'");
    target.btn_open_member = Utils.castView(view, R.id.btn_open_member, "field 'btn_open_member'", TextView.class);
    btnOpenMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.ll_white_member_money = Utils.findRequiredView(source, R.id.ll_white_member_money, "field 'll_white_member_money'");
    target.tv_white_money = Utils.findRequiredViewAsType(source, R.id.tv_white_money, "field 'tv_white_money'", TextView.class);
    target.tv_cur_money = Utils.findRequiredViewAsType(source, R.id.tv_cur_money, "field 'tv_cur_money'", TextView.class);
    target.ll_cur_money = Utils.findRequiredView(source, R.id.ll_cur_money, "field 'll_cur_money'");
    target.tv_task_no = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tv_task_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_super_task_info, "field 'll_super_task_info' and method 'toClick'");
    target.ll_super_task_info = view;
    llSuperTaskInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_super_task_name = Utils.findRequiredViewAsType(source, R.id.tv_super_task_name, "field 'tv_super_task_name'", TextView.class);
    target.tv_super_task_no = Utils.findRequiredViewAsType(source, R.id.tv_super_task_no, "field 'tv_super_task_no'", TextView.class);
    target.tv_super_task_status = Utils.findRequiredViewAsType(source, R.id.tv_super_task_status, "field 'tv_super_task_status'", TextView.class);
    target.tv_pro_tip = Utils.findRequiredViewAsType(source, R.id.tv_pro_tip, "field 'tv_pro_tip'", TextView.class);
    target.ll_pro_des = Utils.findRequiredView(source, R.id.ll_pro_des, "field 'll_pro_des'");
    target.tv_task_rule = Utils.findRequiredViewAsType(source, R.id.tv_task_rule, "field 'tv_task_rule'", TextView.class);
    target.ll_task_explain = Utils.findRequiredView(source, R.id.ll_task_explain, "field 'll_task_explain'");
    target.rcyComment = Utils.findRequiredViewAsType(source, R.id.rcyComment, "field 'rcyComment'", RecyclerView.class);
    // The field name ratingBar differs from its id task_rat_bar, and the description uses the
    // field name, so an error message names ratingBar.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.task_rat_bar, "field 'ratingBar'", RatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ll_comment = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_step_share, "field 'btn_step_share' and method 'toClick'");
    target.btn_step_share = view;
    btnStepShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gag_contact, "field 'btnGagContact' and method 'toClick'");
    target.btnGagContact = Utils.castView(view, R.id.btn_gag_contact, "field 'btnGagContact'", TextView.class);
    btnGagContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.ll_recommend = Utils.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
    target.rcy_recommend = Utils.findRequiredViewAsType(source, R.id.rcy_recommend, "field 'rcy_recommend'", RecyclerView.class);
    // The layout must declare ll_tt as a QMUILinearLayout and zb_play_view as a PlayingView; any
    // other class there makes these typed lookups throw.
    target.ll_tt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'll_tt'", QMUILinearLayout.class);
    target.llTime = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.zb_circle = Utils.findRequiredViewAsType(source, R.id.zb_circle, "field 'zb_circle'", TextView.class);
    target.zb_play_view = Utils.findRequiredViewAsType(source, R.id.zb_play_view, "field 'zb_play_view'", PlayingView.class);
    view = Utils.findRequiredView(source, R.id.ll_zb, "field 'll_zb' and method 'toClick'");
    target.ll_zb = view;
    llZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.img_circle = Utils.findRequiredView(source, R.id.img_circle, "field 'img_circle'");
    target.img_circle_frag = Utils.findRequiredView(source, R.id.img_circle_frag, "field 'img_circle_frag'");
    target.start_step = Utils.findRequiredView(source, R.id.start_step, "field 'start_step'");
    // The description names only the method because the activity has no field for ll_left, so a
    // missing id is reported as needed by toClick.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    // ll_left is stored in ll2View; unbind() reaches it only through that name.
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_no, "method 'toClick'");
    // ll_task_no is stored in llTopView, not in a field named after its id.
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
    // ll_right is stored in llSubTaskContainerView.
    llSubTaskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'toClick'");
    // btn_video is stored in bottomLayoutView.
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_comment, "method 'toClick'");
    // btn_more_comment, the last of the sixteen clickable views, is stored in btReportTaskView.
    btReportTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  /**
   * Releases every view reference, so the activity no longer holds its views through these fields
   * and the views no longer hold listeners that point at the activity. A subclass that overrides
   * this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the fields can still be cleared through it after this.target is
    // set to null.
    NewTaskDetailActivity target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here; a field added there must be added
    // here too, or the activity keeps a reference to that view.
    target.llBottom = null;
    target.stepRcView = null;
    target.img_user_header = null;
    target.tvAttention = null;
    target.tvTaskTitle = null;
    target.tvType = null;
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
    target.btn_change_task = null;
    target.btn_contact = null;
    target.img_packet_flag = null;
    target.tv_repeat_tip = null;
    target.tvRemark = null;
    target.tvRemarkTitle = null;
    target.tv_device = null;
    target.tv_finish_num = null;
    target.iv_member = null;
    target.tv_appeal_count = null;
    target.ll_member_open = null;
    target.tv_member_money = null;
    target.tv_member_money_des = null;
    target.btn_open_member = null;
    target.ll_white_member_money = null;
    target.tv_white_money = null;
    target.tv_cur_money = null;
    target.ll_cur_money = null;
    target.tv_task_no = null;
    target.ll_super_task_info = null;
    target.tv_super_task_name = null;
    target.tv_super_task_no = null;
    target.tv_super_task_status = null;
    target.tv_pro_tip = null;
    target.ll_pro_des = null;
    target.tv_task_rule = null;
    target.ll_task_explain = null;
    target.rcyComment = null;
    target.ratingBar = null;
    target.tv_score = null;
    target.ll_comment = null;
    target.tvProjectName = null;
    target.btn_step_share = null;
    target.btnGagContact = null;
    target.ll_recommend = null;
    target.rcy_recommend = null;
    target.ll_tt = null;
    target.llTime = null;
    target.img_logo = null;
    target.zb_circle = null;
    target.zb_play_view = null;
    target.ll_zb = null;
    target.img_circle = null;
    target.img_circle_frag = null;
    target.start_step = null;

    // Listeners are removed rather than just dropping the binder's reference, because each
    // anonymous listener captures target and would otherwise keep the activity reachable from its
    // view.
    imgUserHeaderView.setOnClickListener(null);
    imgUserHeaderView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvGrabView.setOnClickListener(null);
    tvGrabView = null;
    btnChangeTaskView.setOnClickListener(null);
    btnChangeTaskView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    imgPacketFlagView.setOnClickListener(null);
    imgPacketFlagView = null;
    btnOpenMemberView.setOnClickListener(null);
    btnOpenMemberView = null;
    llSuperTaskInfoView.setOnClickListener(null);
    llSuperTaskInfoView = null;
    btnStepShareView.setOnClickListener(null);
    btnStepShareView = null;
    btnGagContactView.setOnClickListener(null);
    btnGagContactView = null;
    llZbView.setOnClickListener(null);
    llZbView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    llSubTaskContainerView.setOnClickListener(null);
    llSubTaskContainerView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    // After this last pair all sixteen listener fields are null; a further unbind() never reaches
    // here because target is already null.
    btReportTaskView.setOnClickListener(null);
    btReportTaskView = null;
  }
}
