/*
 * Butter Knife view binding for BindWxActivity. The constructor looks up the three views and sends
 * clicks from both buttons to the activity's OnClick through debouncing listeners. unbind undoes
 * this in reverse.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.R;

public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  private View closeView;

  private View bindWxView;

  @UiThread
  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnClick'");
    closeView = view;
    // Both buttons share one handler, and OnClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wx, "method 'OnClick'");
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWxActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTip = null;

    // The listeners are detached before the stored views are dropped, so the anonymous listeners
    // no longer hold the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
  }
}
