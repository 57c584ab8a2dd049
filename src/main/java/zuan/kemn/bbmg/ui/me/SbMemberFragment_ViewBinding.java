/*
 * Wires a SbMemberFragment to its layout and later releases it. The constructor looks up seven
 * required views by resource id and stores each in the matching fragment field. It also gives the
 * two recharge views click listeners that both forward to target.toClick. unbind clears those
 * fields and listeners, and it can run only once per binding object, because the first call nulls
 * target and later calls throw.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SbMemberFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private SbMemberFragment target;

  /**
   * Kept only so unbind can detach the listener set on the tv_recharge view.
   */
  private View primaryClickView;

  private View secondaryClickView;

  @UiThread
  public SbMemberFragment_ViewBinding(final SbMemberFragment target, View source) {
    this.target = target;

    View view;
    target.rcy_sb = Utils.findRequiredViewAsType(source, R.id.rcy_sb, "field 'rcy_sb'", RecyclerView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    // Looked up as a plain View with no type cast, so the fragment field only needs a
    // View-compatible type.
    target.ll_member_info = Utils.findRequiredView(source, R.id.ll_member_info, "field 'll_member_info'");
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_member_date = Utils.findRequiredViewAsType(source, R.id.tv_member_date, "field 'tv_member_date'", TextView.class);
    // Butter Knife's findRequiredView throws if the id is absent from the layout; the description
    // string names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'toClick'");
    primaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both recharge views call the same method with the clicked view, so toClick must tell
        // them apart by the view it receives.
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'toClick'");
    secondaryClickView = view;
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
    SbMemberFragment target = this.target;
    // Nulling target before touching any field makes a repeated unbind fail fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_sb = null;
    target.img_user_header = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.ll_member_info = null;
    target.tv_member_level = null;
    target.tv_member_date = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment from these views.
    primaryClickView.setOnClickListener(null);
    primaryClickView = null;
    secondaryClickView.setOnClickListener(null);
    secondaryClickView = null;
  }
}
