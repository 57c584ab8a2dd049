/*
 * ButterKnife binding for UpLoadVideoDialog: the constructor assigns its two view fields from the
 * source view, and unbind() clears them.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import app.R;

public class UpLoadVideoDialog_ViewBinding implements Unbinder {
  private UpLoadVideoDialog target;

  @UiThread
  public UpLoadVideoDialog_ViewBinding(UpLoadVideoDialog target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong type; the string names the
    // field in that error.
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadVideoDialog target = this.target;
    // A second unbind() throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress = null;
    target.bar = null;
  }
}
