/*
 * Binds each view field of StoreBgPreFragment to its id in the inflated fragment layout and clears
 * them all again on unbind. Unlike the activity binding, it attaches no click listeners, so these
 * bindings give the preview page display views only. Every lookup is required: if an id is absent
 * or the view has another type, binding fails at once with a message naming the field. It does not
 * leave a null that would fail later in showUserInfo or applyBackground.
 */
package zuan.kemn.bbmg.ui.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.GradientView;

public class StoreBgPreFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  private StoreBgPreFragment target;

  @UiThread
  public StoreBgPreFragment_ViewBinding(StoreBgPreFragment target, View source) {
    this.target = target;

    // rcyBg hosts the task rows that initAdapter configures with a non-scrolling layout manager.
    target.rcyBg = Utils.findRequiredViewAsType(source, R.id.rcy_bg, "field 'rcyBg'", RecyclerView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvMeUsername = Utils.findRequiredViewAsType(source, R.id.tv_me_username, "field 'tvMeUsername'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvPubTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_pubTaskCount, "field 'tvPubTaskCount'", TextView.class);
    target.tvTotalBill = Utils.findRequiredViewAsType(source, R.id.tv_totalBill, "field 'tvTotalBill'", TextView.class);
    target.tvCompleteBill = Utils.findRequiredViewAsType(source, R.id.tv_completeBill, "field 'tvCompleteBill'", TextView.class);
    target.tvApplyBill = Utils.findRequiredViewAsType(source, R.id.tv_apply_bill, "field 'tvApplyBill'", TextView.class);
    target.tvComplainteds = Utils.findRequiredViewAsType(source, R.id.tv_complainteds, "field 'tvComplainteds'", TextView.class);
    target.tvAppeals = Utils.findRequiredViewAsType(source, R.id.tv_appeals, "field 'tvAppeals'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_bound_count = Utils.findRequiredViewAsType(source, R.id.tv_bound_count, "field 'tv_bound_count'", TextView.class);
    target.tv_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.task_rat_bar = Utils.findRequiredViewAsType(source, R.id.task_rat_bar, "field 'task_rat_bar'", RatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    // gradient_1 and gradient_2 must be GradientView instances in the layout, or the typed lookup
    // fails.
    target.gradient1 = Utils.findRequiredViewAsType(source, R.id.gradient_1, "field 'gradient1'", GradientView.class);
    target.gradient2 = Utils.findRequiredViewAsType(source, R.id.gradient_2, "field 'gradient2'", GradientView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // line_store is bound as a TextView, so the layout element must be a TextView or a subclass
    // even though the fragment only colours its background as a divider.
    target.lineStore = Utils.findRequiredViewAsType(source, R.id.line_store, "field 'lineStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBgPreFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views once the binding is
    // released.
    target.rcyBg = null;
    target.ivUserIcon = null;
    target.tvMeUsername = null;
    target.tvUserId = null;
    target.tvPubTaskCount = null;
    target.tvTotalBill = null;
    target.tvCompleteBill = null;
    target.tvApplyBill = null;
    target.tvComplainteds = null;
    target.tvAppeals = null;
    target.tvTitle = null;
    target.tv_bound_count = null;
    target.tv_follow_count = null;
    target.tv_integral = null;
    target.task_rat_bar = null;
    target.tv_score = null;
    target.tv_update = null;
    target.imgBg = null;
    target.rootLayout = null;
    target.layoutInfo = null;
    target.gradient1 = null;
    target.gradient2 = null;
    target.tvStoreName = null;
    target.lineStore = null;
  }
}
