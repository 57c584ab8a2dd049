/*
 * Looks up recyclerView and tv_title in the source view and assigns them, typed, to
 * CommonWordDialog's fields; no click listeners are attached. unbind nulls both fields once and
 * throws if called again.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class CommonWordDialog_ViewBinding implements Unbinder {
  private CommonWordDialog target;

  @UiThread
  public CommonWordDialog_ViewBinding(CommonWordDialog target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not of the requested type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWordDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
