/*
 * Connects HeadLineActivity's container layout and progress bar to the source view with required
 * lookups. unbind clears both fields and throws if it is called a second time. The WebView is not
 * handled here because the activity creates it in code.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class HeadLineActivity_ViewBinding implements Unbinder {
  private HeadLineActivity target;

  @UiThread
  public HeadLineActivity_ViewBinding(HeadLineActivity target, View source) {
    this.target = target;

    target.webview_layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview_layout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_layout = null;
    target.progressBar = null;
  }
}
