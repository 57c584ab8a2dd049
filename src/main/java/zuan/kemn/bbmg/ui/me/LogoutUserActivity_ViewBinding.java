/*
 * Connects the account cancellation screen's back image and title to LogoutUserActivity fields,
 * and sends taps on the back bar and the next button to its single onClick method. Both click
 * views are kept so unbind() can remove their listeners. unbind() may run only once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class LogoutUserActivity_ViewBinding implements Unbinder {
  private LogoutUserActivity target;

  private View viewBackRelLayout;

  private View viewBtNext;

  /**
   * Every lookup here is required, so a layout without one of these ids fails at construction
   * instead of later in initAllMembersView.
   */
  @UiThread
  public LogoutUserActivity_ViewBinding(final LogoutUserActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rel_layout, "method 'onClick'");
    viewBackRelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutUserActivity target = this.target;
    // Nulling the target before clearing makes a repeated unbind() throw, because the target is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    viewBackRelLayout.setOnClickListener(null);
    viewBackRelLayout = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
  }
}
