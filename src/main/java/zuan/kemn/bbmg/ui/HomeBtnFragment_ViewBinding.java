/*
 * Connects HomeBtnFragment's rcyBtn field to the RecyclerView with id rcy_btn in the given view,
 * and clears it on unbind.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class HomeBtnFragment_ViewBinding implements Unbinder {
  private HomeBtnFragment target;

  @UiThread
  public HomeBtnFragment_ViewBinding(HomeBtnFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rcyBtn = Utils.findRequiredViewAsType(source, R.id.rcy_btn, "field 'rcyBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBtnFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyBtn = null;
  }
}
