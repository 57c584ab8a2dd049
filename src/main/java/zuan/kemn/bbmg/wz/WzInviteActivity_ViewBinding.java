/*
 * Binds WzInviteActivity's invite button, back arrow and title views to the views with the
 * matching ids, and nulls them again on unbind. A lookup fails when a view is missing or has the
 * wrong type.
 */
package zuan.kemn.bbmg.wz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class WzInviteActivity_ViewBinding implements Unbinder {
  private WzInviteActivity target;

  @UiThread
  public WzInviteActivity_ViewBinding(WzInviteActivity target) {
    // With no root view given, the activity window's decor view is used as the root, so views
    // anywhere in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WzInviteActivity_ViewBinding(WzInviteActivity target, View source) {
    this.target = target;

    target.btnInvite = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite'");
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.btnInvite = null;
    target.btnBack = null;
    target.tvTitle = null;
  }
}
