/*
 * Attaches the member center's tab layout and ViewPager to MemberCenterActivity fields and sends
 * taps on the back bar to its toClick method. The back bar view is kept so unbind() can remove its
 * listener. unbind() may run only once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Kept only so unbind() can reach the back bar view to remove the listener, since the activity
   * has no field for it.
   */
  private View viewBackRelLayout;

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back bar has no field on the target. It is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_rel_layout, "method 'toClick'");
    viewBackRelLayout = view;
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
    MemberCenterActivity target = this.target;
    // Nulling the target before clearing makes a repeated unbind() throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.viewPager = null;

    // The listener is removed first so the detached view no longer calls toClick on the activity.
    viewBackRelLayout.setOnClickListener(null);
    viewBackRelLayout = null;
  }
}
