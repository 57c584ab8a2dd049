/*
 * Finds BagRecordActivity's tab layout and pager by id and routes back-button clicks to its
 * onClick through a debouncing listener. unbind undoes this and can run only once; a second call
 * throws IllegalStateException.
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

public class BagRecordActivity_ViewBinding implements Unbinder {
  private BagRecordActivity target;

  private View backBtnView;

  @UiThread
  public BagRecordActivity_ViewBinding(final BagRecordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing from the layout or the view
    // has another type.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backBtnIv, "method 'onClick'");
    backBtnView = view;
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
    BagRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.vpTask = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
