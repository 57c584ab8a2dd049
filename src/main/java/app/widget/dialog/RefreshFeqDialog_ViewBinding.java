/*
 * Binds RefreshFeqDialog's list and title views by id from the inflated layout. There are no click
 * handlers to wire, so unbind only nulls those two fields and the target, and it throws if it runs
 * a second time.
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

public class RefreshFeqDialog_ViewBinding implements Unbinder {
  private RefreshFeqDialog target;

  @UiThread
  public RefreshFeqDialog_ViewBinding(RefreshFeqDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshFeqDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
