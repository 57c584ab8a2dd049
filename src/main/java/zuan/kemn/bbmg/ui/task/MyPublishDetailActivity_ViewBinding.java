/*
 * Connects MyPublishDetailActivity's layout to its fields and its click handling. The constructor
 * looks up each view by id in the given root and stores it in one of two places: on the activity,
 * or, for views that only take clicks, in a private field here. For each clickable view it also
 * attaches a listener that forwards the click to the activity's toClick. unbind later reverses
 * this by nulling the activity's view fields and detaching every listener. The two must run in
 * that order and once each, because unbind throws on a second call.
 */
package zuan.kemn.bbmg.ui.task;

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

import app.R;

/**
 * Binds the views of MyPublishDetailActivity from source and routes fifteen clickable views to the
 * same toClick method. toClick must therefore tell the views apart by id. Adding a click view
 * means adding a field here and a matching release in unbind.
 */
public class MyPublishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind clears it first and uses its null state to
   * reject a repeated call.
   */
  private MyPublishDetailActivity target;

  /**
   * Each of the fifteen View fields here exists only so unbind can remove the listener the
   * constructor set. The matching field on the target may have a narrower type, or may not exist
   * at all for click-only views.
   */
  private View rightView;

  private View turnDownView;

  private View passView;

  private View upView;

  private View nextView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View leftView;

  private View tvTurnDownView;

  private View tvPassView;

  private View tvUpView;

  private View tvNextView;

  private View msgView;

  private View storeView;

  /**
   * Must run on the main thread. Each lookup goes through Butterknife's Utils, which throws
   * IllegalStateException if the id is absent from source; the description string names the field
   * or method in that message. So a layout missing any of these ids fails here rather than later
   * at a null field.
   */
  @UiThread
  public MyPublishDetailActivity_ViewBinding(MyPublishDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one needs the plain View for the listener and the
    // saved field, plus a typed cast for the target.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Looked up as a plain View first and cast second, so one lookup yields both the typed field
    // on the target and the host for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'toClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    // The debouncing listener ignores a click while an earlier click is still pending on the main
    // thread, so a quick double tap reaches toClick once. The anonymous class captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tvAudited = Utils.findRequiredViewAsType(source, R.id.tv_audited, "field 'tvAudited'", TextView.class);
    target.tvPendingReview = Utils.findRequiredViewAsType(source, R.id.tv_pending_review, "field 'tvPendingReview'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.recyVerPic = Utils.findRequiredViewAsType(source, R.id.recy_ver_pic, "field 'recyVerPic'", RecyclerView.class);
    target.recySubUser = Utils.findRequiredViewAsType(source, R.id.recy_sub_user, "field 'recySubUser'", RecyclerView.class);
    target.llNoDatLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_dat_layout, "field 'llNoDatLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvVerifyText = Utils.findRequiredViewAsType(source, R.id.tv_verify_text, "field 'tvVerifyText'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.llReplyContent = Utils.findRequiredViewAsType(source, R.id.ll_reply_content, "field 'llReplyContent'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.myPublishDetailBottom = Utils.findRequiredViewAsType(source, R.id.my_publish_detail_bottom, "field 'myPublishDetailBottom'", LinearLayout.class);
    target.llCheckNumber = Utils.findRequiredViewAsType(source, R.id.ll_check_number, "field 'llCheckNumber'", LinearLayout.class);
    // tv_turn_down, tv_pass, tv_up and tv_next are different ids from tvTurnDown, tvPass, tvUp and
    // tvNext further down. Both groups are bound and both call toClick, so toClick's id checks
    // must cover every id it is meant to act on.
    view = Utils.findRequiredView(source, R.id.tv_turn_down, "field 'tvTurnDown' and method 'toClick'");
    target.tvTurnDown = Utils.castView(view, R.id.tv_turn_down, "field 'tvTurnDown'", TextView.class);
    turnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'toClick'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'toClick'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'toClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // These two are kept as plain View, so no cast is made and any view type at that id is
    // accepted.
    target.ll_contact = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact'");
    target.ll_contact_root = Utils.findRequiredView(source, R.id.ll_contact_root, "field 'll_contact_root'");
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.recy_modify = Utils.findRequiredViewAsType(source, R.id.recy_modify, "field 'recy_modify'", RecyclerView.class);
    target.rcy_reject = Utils.findRequiredViewAsType(source, R.id.rcy_reject, "field 'rcy_reject'", RecyclerView.class);
    target.tv_examine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tv_examine'", TextView.class);
    target.tvCheckLookTime = Utils.findRequiredViewAsType(source, R.id.tv_check_look_time, "field 'tvCheckLookTime'", TextView.class);
    // From here on the views only receive clicks. Nothing is stored on the target, and the private
    // field here is the only reference kept to each view.
    view = Utils.findRequiredView(source, R.id.ll_check_detail, "method 'toClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_check_reason, "method 'toClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reject_check_reason, "method 'toClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTurnDown, "method 'toClick'");
    tvTurnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPass, "method 'toClick'");
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp, "method 'toClick'");
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'toClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMsg, "method 'toClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'toClick'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the view fields are nulled. A
    // second call finds null and throws.
    MyPublishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read null, so activity code that touches
    // them after unbind will throw a NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tv_right = null;
    target.tvAudited = null;
    target.tvPendingReview = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvSubmitTime = null;
    target.recyVerPic = null;
    target.recySubUser = null;
    target.llNoDatLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvVerifyText = null;
    target.tvReplyContent = null;
    target.llReplyContent = null;
    target.llContent = null;
    target.myPublishDetailBottom = null;
    target.llCheckNumber = null;
    target.tvTurnDown = null;
    target.tvPass = null;
    target.tvUp = null;
    target.tvNext = null;
    target.ll_contact = null;
    target.ll_contact_root = null;
    target.tv_apply_time = null;
    target.recy_modify = null;
    target.rcy_reject = null;
    target.tv_examine = null;
    target.tvCheckLookTime = null;

    // Removing each listener drops the anonymous class, and with it the activity reference that
    // the view was still holding; nulling the field then releases the view itself. The constructor
    // sets every one of these fields, so none is null here, since the check above stops a second
    // run.
    rightView.setOnClickListener(null);
    rightView = null;
    turnDownView.setOnClickListener(null);
    turnDownView = null;
    passView.setOnClickListener(null);
    passView = null;
    upView.setOnClickListener(null);
    upView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    tvTurnDownView.setOnClickListener(null);
    tvTurnDownView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}
