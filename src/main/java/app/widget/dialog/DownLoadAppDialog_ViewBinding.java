/*
 * Binding class for DownLoadAppDialog. Its constructor finds the required view tv_progress under
 * the source view and checks that it is a TextView, naming the field in the error text.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class DownLoadAppDialog_ViewBinding implements Unbinder {
  @UiThread
  public DownLoadAppDialog_ViewBinding(DownLoadAppDialog target, View source) {
    TextView tv_progress;

    tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
