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

/**
 * Binds the fragment's view fields and its two click handlers to the inflated layout. Each find
 * call throws if the layout lacks that id, so the layout and the fields must change together.
 */
public class SbMemberFragment_ViewBinding implements Unbinder {
  private SbMemberFragment target;

  private View primaryClickView;

  private View secondaryClickView;

  @UiThread
  public SbMemberFragment_ViewBinding(final SbMemberFragment target, View source) {
    this.target = target;

    View view;
    target.rcy_sb = Utils.findRequiredViewAsType(source, 2131231800, "field 'rcy_sb'", RecyclerView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, 2131231429, "field 'img_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, 2131232489, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, 2131232483, "field 'tv_user_id'", TextView.class);
    target.ll_member_info = Utils.findRequiredView(source, 2131231590, "field 'll_member_info'");
    target.tv_member_level = Utils.findRequiredViewAsType(source, 2131232226, "field 'tv_member_level'", TextView.class);
    target.tv_member_date = Utils.findRequiredViewAsType(source, 2131232225, "field 'tv_member_date'", TextView.class);
    view = Utils.findRequiredView(source, 2131232313, "method 'toClick'");
    // Kept only so unbind can remove the listener later.
    primaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Both click views call the same toClick with the clicked view, so toClick must tell them
    // apart by that view.
    view = Utils.findRequiredView(source, 2131231028, "method 'toClick'");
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
    // Unbinding works once; a second call fails here instead of nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_sb = null;
    target.img_user_header = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.ll_member_info = null;
    target.tv_member_level = null;
    target.tv_member_date = null;

    // The anonymous listeners capture the fragment, so removing them stops the views holding it
    // after unbind.
    primaryClickView.setOnClickListener(null);
    primaryClickView = null;
    secondaryClickView.setOnClickListener(null);
    secondaryClickView = null;
  }
}
