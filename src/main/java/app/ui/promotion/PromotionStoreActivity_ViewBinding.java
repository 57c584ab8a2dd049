/*
 * Binds six views of activity_promotion_store into fields of PromotionStoreActivity and puts a
 * click listener on rl_back that calls target.toClick. The constructor needs each looked-up id to
 * be present with the expected type. unbind clears those fields, removes the listener, and throws
 * if the bindings were already cleared.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

/**
 * Connects the views and the back button of activity_promotion_store to PromotionStoreActivity,
 * and disconnects them again in unbind().
 */
public class PromotionStoreActivity_ViewBinding implements Unbinder {
  private PromotionStoreActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View backView;

  @UiThread
  public PromotionStoreActivity_ViewBinding(final PromotionStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rclyTask = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rclyTask'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_message, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    // The click is bound to rl_back, while ivBack is bound to back_view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'toClick'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a quick
    // double tap reaches toClick once.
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
    PromotionStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rclyTask = null;
    target.swipeRefreshLayout = null;
    target.ivUserIcon = null;
    target.iv_member = null;

    // backView is still set here because only this method clears it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
