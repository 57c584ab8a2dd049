/*
 * Connects CouponBalanceActivity's annotated fields and its onClick method to the views of the
 * inflated layout. The constructor looks up each required view and assigns the three view fields.
 * It also gives the back, bill and refundable views a debouncing click listener that calls
 * target.onClick(v) with the tapped view. unbind reverses all of this and can succeed only once.
 */
package zuan.kemn.bbmg.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class CouponBalanceActivity_ViewBinding implements Unbinder {
  private CouponBalanceActivity target;

  private View view2131231585;

  private View view2131230885;

  private View view2131230942;

  @UiThread
  public CouponBalanceActivity_ViewBinding(final CouponBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the layout lacks the id
    // or the view has another type, so a broken layout fails at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // Kept so unbind can detach this listener later.
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_coupon_bill, "method 'onClick'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_coupon_refundable, "method 'onClick'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponBalanceActivity target = this.target;
    // A second call throws instead of passing silently, because the target reference is cleared
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is what lets the activity's own null checks, such as the one in
    // showBalance, skip late network results.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_coupon_money = null;

    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
  }
}
