/*
 * Wires an OneHourTaskActivity to its layout. It looks up the image view, the view pager and the
 * tab layout by id and assigns them to the activity. Taps on two separate views (the back area and
 * the left container) both go to the activity's no-argument onClick through debouncing listeners.
 * Both clicked views are stored so that unbind can later remove their listeners.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

/**
 * Binds three fields and the back taps. unbind reverses every assignment made in the constructor.
 */
public class OneHourTaskActivity_ViewBinding implements Unbinder {
  private OneHourTaskActivity target;

  /**
   * Stored only so that unbind can detach the listener set on this view.
   */
  private View viewClickBack;

  private View viewLeft;

  @UiThread
  public OneHourTaskActivity_ViewBinding(final OneHourTaskActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.vpHour = Utils.findRequiredViewAsType(source, R.id.vp_hour, "field 'vpHour'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_hour, "field 'commonTabLayout'", CommonTabLayout.class);
    // A required lookup throws if the layout has no view with this id; the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.v_clickBack, "method 'onClick'");
    viewClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind call hits
    // the null check and throws instead of nulling fields again.
    OneHourTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.vpHour = null;
    target.commonTabLayout = null;

    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
