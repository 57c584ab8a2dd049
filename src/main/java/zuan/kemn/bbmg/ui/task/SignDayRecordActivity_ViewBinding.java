/*
 * Assigns the activity's tab layout and pager fields and connects a click on the back view to
 * toClick. unbind undoes both. The back view is kept in closeButton so that unbind can detach its
 * listener. The DebouncingOnClickListener filters rapid repeat clicks before they reach the
 * activity.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class SignDayRecordActivity_ViewBinding implements Unbinder {
  private SignDayRecordActivity target;

  private View closeButton;

  @UiThread
  public SignDayRecordActivity_ViewBinding(final SignDayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back view must exist in the layout; the description names the method in the error raised
    // when it is missing.
    view = Utils.findRequiredView(source, R.id.clBack, "method 'toClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous listener's reference to the activity held through
    // target.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
