/*
 * Connects the invite code screen's views to fields on InviteBindCodeActivity and sends clicks on
 * the back image and the confirm area to its toClick method. The constructor must run on the UI
 * thread once the layout is in place, because every lookup is required and fails if a view is
 * missing. unbind() later reverses the work and may run only once.
 */
package zuan.kemn.bbmg.ui.me;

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

/**
 * Holds the target and the two clicked views between construction and unbind(), because unbind()
 * needs them to remove the listeners.
 */
public class InviteBindCodeActivity_ViewBinding implements Unbinder {
  private InviteBindCodeActivity target;

  private View viewBackImg;

  private View viewBtOk;

  @UiThread
  public InviteBindCodeActivity_ViewBinding(final InviteBindCodeActivity target, View source) {
    this.target = target;

    View view;
    // iv_left fills the ivLeft field and is also a click source, so one lookup serves both, and
    // the view is kept so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'toClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewBackImg = view;
    // DebouncingOnClickListener passes clicks to doClick but drops quick repeat clicks, so one tap
    // calls toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // ll_right has no field; its view is kept only so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
    viewBtOk = view;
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
    InviteBindCodeActivity target = this.target;
    // Clearing this.target first makes a second unbind() throw instead of quietly running on a
    // detached screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.edCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
