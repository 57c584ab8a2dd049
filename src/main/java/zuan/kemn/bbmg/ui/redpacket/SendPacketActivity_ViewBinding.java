/*
 * Attaches SendPacketActivity's views to its fields by resource id, and sends clicks on both
 * btn_sure and ll_left to toOnclick, which branches on the clicked view's id. The constructor must
 * run on the UI thread once the layout is inside source, because each required lookup throws if
 * its id is missing. unbind clears every field and both listeners, and throws if called a second
 * time.
 */
package zuan.kemn.bbmg.ui.redpacket;

import app.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendPacketActivity_ViewBinding implements Unbinder {
   private SendPacketActivity target;
   /**
    * Together with the field above, keeps one clickable view each so unbind can detach both
    * listeners.
    */
   private View view2131231077;
   private View view2131231585;

   @UiThread
   public SendPacketActivity_ViewBinding(final SendPacketActivity target, View source) {
      this.target = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
      target.ed_count = Utils.findRequiredViewAsType(source, R.id.ed_count, "field 'ed_count'", EditText.class);
      target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
      target.tv_luck_money = Utils.findRequiredViewAsType(source, R.id.tv_luck_money, "field 'tv_luck_money'", TextView.class);
      target.tv_max_money = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tv_max_money'", TextView.class);
      target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
      target.tv_count_title = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tv_count_title'", TextView.class);
      // A local variable holds btn_sure, so source still refers to the root layout for the ll_left
      // lookup that follows.
      View view = Utils.findRequiredView(source, R.id.btn_sure, "method 'toOnclick'");
      this.view2131231077 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.toOnclick(clicked);
         }
      });
      // source is reassigned to ll_left here, which is why no lookups against the root come after
      // this line.
      source = Utils.findRequiredView(source, R.id.ll_left, "method 'toOnclick'");
      this.view2131231585 = source;
      source.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.toOnclick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      SendPacketActivity target = this.target;
      // A null target means the bindings were already cleared, so repeating unbind is rejected.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTitle = null;
         target.iv_left = null;
         target.ed_money = null;
         target.ed_count = null;
         target.tv_total_money = null;
         target.tv_luck_money = null;
         target.tv_max_money = null;
         target.tv_count = null;
         target.tv_count_title = null;
         // Each listener is removed before its view reference is dropped; otherwise the views
         // would keep listeners that capture the activity.
         this.view2131231077.setOnClickListener(null);
         this.view2131231077 = null;
         this.view2131231585.setOnClickListener(null);
         this.view2131231585 = null;
      }
   }
}
