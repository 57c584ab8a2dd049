/*
 * Binds StoreBgPreActivity's view fields from the inflated layout and routes taps on ll_left and
 * btn_save to its Onclick method, then releases all of them on unbind. Each lookup fails at once,
 * with the quoted field or method name, if the id is missing from the layout.
 */
package zuan.kemn.bbmg.ui.me.store;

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

public class StoreBgPreActivity_ViewBinding implements Unbinder {
  private StoreBgPreActivity target;

  /**
   * Kept so unbind can detach the listener from the back control.
   */
  private View backButtonView;

  private View saveButtonView;

  @UiThread
  public StoreBgPreActivity_ViewBinding(final StoreBgPreActivity target, View source) {
    this.target = target;

    View view;
    target.vpBg = Utils.findRequiredViewAsType(source, R.id.vp_bg, "field 'vpBg'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'Onclick'");
    backButtonView = view;
    // The debouncing listener drops repeat taps in quick succession, so a fast double press does
    // not reach Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'Onclick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBgPreActivity target = this.target;
    // Clearing target first makes a second unbind throw; removing the listeners stops the views
    // from referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBg = null;
    target.ivBack = null;
    target.tvTitle = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
