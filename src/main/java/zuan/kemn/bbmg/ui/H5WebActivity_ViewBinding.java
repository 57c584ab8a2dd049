/*
 * Binds four view fields of H5WebActivity by id and wires the btn_back click to onViewClick.
 * unbind clears those fields and the listener. webView is not bound here because the activity
 * builds it in code.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class H5WebActivity_ViewBinding implements Unbinder {
  private H5WebActivity target;

  private View clickView;

  @UiThread
  public H5WebActivity_ViewBinding(final H5WebActivity target, View source) {
    this.target = target;

    View view;
      // findRequiredViewAsType throws if the id is missing from the layout or the view has a
      // different type, naming the field in the message.
      target.webview_layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview_layout'", LinearLayout.class);
      target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    clickView = view;
    // DebouncingOnClickListener ignores a second click that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5WebActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.webview_layout = null;
      target.ivBack = null;
      target.tvTitle = null;
      target.topLayout = null;

    // Removing the listener drops the lambda's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
