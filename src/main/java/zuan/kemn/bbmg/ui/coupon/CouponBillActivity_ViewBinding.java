/*
 * Attaches CouponBillActivity's four view fields and its no-argument onClick to the inflated
 * layout. The constructor resolves each required view by id and type. It gives the back view a
 * debouncing listener that calls target.onClick() without passing the tapped view. unbind clears
 * the fields and that listener, and throws if the bindings were already cleared.
 */
package zuan.kemn.bbmg.ui.coupon;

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

public class CouponBillActivity_ViewBinding implements Unbinder {
  private CouponBillActivity target;

  private View view2131231585;

  @UiThread
  public CouponBillActivity_ViewBinding(final CouponBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rcyBill = Utils.findRequiredViewAsType(source, R.id.rcy_bill, "field 'rcyBill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // Stored only so unbind can remove the listener.
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    // Once this is null, the activity's dismiss and its load-more listener skip their calls on the
    // refresh layout.
    target.swipeRefreshLayout = null;
    target.rcyBill = null;

    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
