/*
 * Binds the views of MyStoreActivity's layout to its fields and sends clicks on six views to its
 * toClick method, then undoes both in unbind. The constructor runs once with the activity and its
 * root view, and unbind may run at most once after it. The private View fields exist only so
 * unbind can detach the listeners the constructor attached. Fields set on the target in the
 * constructor are cleared one by one in unbind, so the two lists must stay in step when a view is
 * added or removed.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.GradientView;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that the binding
   * is already released.
   */
  private MyStoreActivity target;

  /**
   * Kept only so unbind can remove the click listener from the followed view; the other five View
   * fields below serve the same purpose for their own views.
   */
  private View tvFollowedView;

  private View btnContactView;

  private View btnChangeBgView;

  private View btnBlackView;

  private View btnCloseShopView;

  private View backView;

  /**
   * Each required lookup throws with the quoted field name when the id is missing from source, and
   * the typed variant also throws when the view has another class. A layout edit that drops or
   * retypes one of these ids therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvMeUsername = Utils.findRequiredViewAsType(source, R.id.tv_me_username, "field 'tvMeUsername'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvPubTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_pub_task_count, "field 'tvPubTaskCount'", TextView.class);
    target.tvApplyBill = Utils.findRequiredViewAsType(source, R.id.tv_apply_bill, "field 'tvApplyBill'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance both fills the field and receives the listener. The description string names both
    // the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_followed, "field 'tvFollowed' and method 'toClick'");
    target.tvFollowed = Utils.castView(view, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    tvFollowedView = view;
    // The debouncing listener drops taps that arrive too soon after a previous one, so a rapid
    // double tap calls toClick once. All six listeners pass the clicked view, and toClick must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.rclyTask = Utils.findRequiredViewAsType(source, R.id.rcly_task, "field 'rclyTask'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_bound_count = Utils.findRequiredViewAsType(source, R.id.tv_bound_count, "field 'tv_bound_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btn_contact' and method 'toClick'");
    target.btn_contact = Utils.castView(view, R.id.btn_contact, "field 'btn_contact'", TextView.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_black, "field 'btn_black' and method 'toClick'");
    target.btn_black = Utils.castView(view, R.id.btn_black, "field 'btn_black'", TextView.class);
    btnBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_identity_status = Utils.findRequiredViewAsType(source, R.id.tv_identity_status, "field 'tv_identity_status'", TextView.class);
    target.tv_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    target.task_rat_bar = Utils.findRequiredViewAsType(source, R.id.task_rat_bar, "field 'task_rat_bar'", RatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.tv_bag_name = Utils.findRequiredViewAsType(source, R.id.tv_bag_name, "field 'tv_bag_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_bg, "field 'btn_change_bg' and method 'toClick'");
    target.btn_change_bg = Utils.castView(view, R.id.btn_change_bg, "field 'btn_change_bg'", TextView.class);
    btnChangeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_shop, "field 'btn_close_shop' and method 'toClick'");
    // Stored without a cast, so this target field takes any View and a change of the element's
    // class in the layout does not fail here.
    target.btn_close_shop = view;
    btnCloseShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_close_shop = Utils.findRequiredViewAsType(source, R.id.tv_close_shop, "field 'tv_close_shop'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.gradient1 = Utils.findRequiredViewAsType(source, R.id.gradient1, "field 'gradient1'", GradientView.class);
    target.gradient2 = Utils.findRequiredViewAsType(source, R.id.gradient2, "field 'gradient2'", GradientView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_left has no field on the target. Only its listener is bound, and backView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  /**
   * Throws on a second call. It clears every target field set in the constructor so the activity
   * stops holding its views, then detaches each listener. The listener calls rely on their View
   * fields still being set, which holds only on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvMeUsername = null;
    target.tvUserId = null;
    target.tvPubTaskCount = null;
    target.tvApplyBill = null;
    target.tvFollowed = null;
    target.rclyTask = null;
    target.tvTitle = null;
    target.tv_bound_count = null;
    target.btn_contact = null;
    target.btn_black = null;
    target.tv_identity_status = null;
    target.tv_follow_count = null;
    target.iv_member = null;
    target.task_rat_bar = null;
    target.tv_score = null;
    target.tv_update = null;
    target.tv_bag_name = null;
    target.btn_change_bg = null;
    target.btn_close_shop = null;
    target.tv_close_shop = null;
    target.imgBg = null;
    target.rootLayout = null;
    target.layoutInfo = null;
    target.gradient1 = null;
    target.gradient2 = null;
    target.tvStoreName = null;
    target.llLevel = null;
    target.tvAddress = null;

    // Each anonymous listener captures target, so removing the listeners also drops the views'
    // path back to the activity.
    tvFollowedView.setOnClickListener(null);
    tvFollowedView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnBlackView.setOnClickListener(null);
    btnBlackView = null;
    btnChangeBgView.setOnClickListener(null);
    btnChangeBgView = null;
    btnCloseShopView.setOnClickListener(null);
    btnCloseShopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
