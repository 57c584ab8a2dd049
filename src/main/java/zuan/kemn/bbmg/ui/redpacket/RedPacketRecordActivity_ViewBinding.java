/*
 * Attaches the record screen's views to the RedPacketRecordActivity fields by resource id, and
 * sends clicks on the ll_left view to the activity's toClick method. The constructor must run on
 * the UI thread after the layout is inside source, because each required lookup throws if its id
 * is missing. unbind reverses every assignment and the click listener. It may be called only once
 * per binding, since a second call finds target already null and throws.
 */
package zuan.kemn.bbmg.ui.redpacket;

import app.R;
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

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
   private RedPacketRecordActivity target;
   /**
    * Keeps the ll_left view so unbind can detach the click listener that was set on it.
    */
   private View view2131231585;

   @UiThread
   public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
      this.target = target;
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_packet, "field 'recyclerView'", RecyclerView.class);
      target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
      target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
      target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
      target.tv_max_money = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tv_max_money'", TextView.class);
      target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      // rl_common_top is looked up as a plain View with no type cast, unlike the typed lookups
      // above.
      target.rl_common_top = Utils.findRequiredView(source, R.id.rl_common_top, "field 'rl_common_top'");
      // The source parameter is reused to hold the ll_left view, so every lookup against the root
      // layout has to come before this reassignment.
      source = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
      this.view2131231585 = source;
      // The debouncing listener ignores rapid repeat clicks before forwarding the clicked view to
      // toClick.
      source.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.toClick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      RedPacketRecordActivity target = this.target;
      // A null target means unbind already ran, so the second call fails instead of silently doing
      // nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding's own reference is cleared first, so the activity can be collected even
         // though the view fields are nulled through the local copy.
         this.target = null;
         target.recyclerView = null;
         target.iv_left = null;
         target.tvTitle = null;
         target.img_user_header = null;
         target.tv_user_name = null;
         target.tv_count = null;
         target.swipeRefreshLayout = null;
         target.tv_max_money = null;
         target.tv_money = null;
         target.rl_common_top = null;
         // Removing the listener stops the view from keeping the anonymous listener alive, because
         // that listener captures the activity.
         this.view2131231585.setOnClickListener(null);
         this.view2131231585 = null;
      }
   }
}
