/*
 * Connects UnionMoneyDetailActivity to its layout. The constructor stores the tab layout, title,
 * back icon and pager in the activity's fields, and it sends debounced taps on ll_left to the
 * activity's onclick. unbind clears those fields and the listener, and it throws if called a
 * second time because target is already null.
 */
package zuan.kemn.bbmg.ui.union;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class UnionMoneyDetailActivity_ViewBinding implements Unbinder {
  private UnionMoneyDetailActivity target;

  /**
   * Holds the ll_left view only so unbind can remove its listener.
   */
  private View view2131231585;

  @UiThread
  public UnionMoneyDetailActivity_ViewBinding(final UnionMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionMoneyDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.viewPager = null;

    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
