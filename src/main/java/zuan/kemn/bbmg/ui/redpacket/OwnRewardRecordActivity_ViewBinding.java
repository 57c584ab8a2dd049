/*
 * Connects OwnRewardRecordActivity to its layout. The constructor looks up each required view by
 * id into the activity's fields and routes clicks on the back and reward buttons to toClick.
 * unbind undoes this once, nulling the fields and removing both listeners.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class OwnRewardRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value here makes any later unbind throw.
   */
  private OwnRewardRecordActivity target;

  /**
   * The two click views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View rewardView;

  @UiThread
  public OwnRewardRecordActivity_ViewBinding(final OwnRewardRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is absent or the view has another
    // type, so a layout change surfaces as soon as the screen binds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_get_packet = Utils.findRequiredViewAsType(source, R.id.tv_get_packet, "field 'tv_get_packet'", TextView.class);
    target.tv_height_count = Utils.findRequiredViewAsType(source, R.id.tv_height_count, "field 'tv_height_count'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toClick'");
    backView = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so a fast
    // double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward, "method 'toClick'");
    rewardView = view;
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
    OwnRewardRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields keeps the already-cleared check correct for any later
    // call.
    this.target = null;

    target.recyclerView = null;
    target.iv_left = null;
    target.tvTitle = null;
    target.img_user_header = null;
    target.tv_user_name = null;
    target.tv_total_money = null;
    target.tv_get_packet = null;
    target.tv_height_count = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // callbacks.
    backView.setOnClickListener(null);
    backView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
  }
}
