/*
 * Binds eight views of PbMemberFragment's layout to its fields and sends clicks on tv_upgrade and
 * btn_pay to its toClick. unbind clears the fields and detaches both listeners, and may run only
 * once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PbMemberFragment_ViewBinding implements Unbinder {
  private PbMemberFragment target;

  private View tvUpgradeView;

  private View btnPayView;

  @UiThread
  public PbMemberFragment_ViewBinding(PbMemberFragment target, View source) {
    this.target = target;

    View view;
    target.recyDescription = Utils.findRequiredViewAsType(source, R.id.recy_description, "field 'recyDescription'", RecyclerView.class);
    target.rcy_member = Utils.findRequiredViewAsType(source, R.id.rcy_member, "field 'rcy_member'", RecyclerView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    // Looked up without a class check, so any View satisfies this field.
    target.ll_member_info = Utils.findRequiredView(source, R.id.ll_member_info, "field 'll_member_info'");
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_member_date = Utils.findRequiredViewAsType(source, R.id.tv_member_date, "field 'tv_member_date'", TextView.class);
    // tv_upgrade and btn_pay have no fields on the fragment; tvUpgradeView and btnPayView are kept
    // only so unbind can remove their listeners. toClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'toClick'");
    tvUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'toClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PbMemberFragment target = this.target;
    // A second call throws here, before the listener fields, which are null after the first call,
    // are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDescription = null;
    target.rcy_member = null;
    target.img_user_header = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.ll_member_info = null;
    target.tv_member_level = null;
    target.tv_member_date = null;

    tvUpgradeView.setOnClickListener(null);
    tvUpgradeView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
