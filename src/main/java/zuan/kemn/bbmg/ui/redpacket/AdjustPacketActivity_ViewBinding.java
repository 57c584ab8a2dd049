/*
 * Connects AdjustPacketActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the confirm and back buttons to
 * toOnclick. unbind reverses this once, clearing the fields and detaching both listeners.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class AdjustPacketActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AdjustPacketActivity target;

  /**
   * The two click views are kept so unbind can detach their listeners.
   */
  private View confirmView;

  private View backView;

  @UiThread
  public AdjustPacketActivity_ViewBinding(final AdjustPacketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has a different type, so a layout mismatch shows up as soon as the screen binds.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.ed_count = Utils.findRequiredViewAsType(source, R.id.ed_count, "field 'ed_count'", EditText.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_luck_money = Utils.findRequiredViewAsType(source, R.id.tv_luck_money, "field 'tv_luck_money'", TextView.class);
    target.tv_max_money = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tv_max_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_title = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tv_count_title'", TextView.class);
    target.tv_packet_count = Utils.findRequiredViewAsType(source, R.id.tv_packet_count, "field 'tv_packet_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toOnclick'");
    confirmView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, which
    // keeps a fast double tap on confirm from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toOnclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPacketActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_packet_count = null;

    // Detaching the listeners removes the views' references to the activity through the click
    // callbacks.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
