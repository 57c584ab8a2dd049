/*
 * Finds BagRejectCheckFragment's views by id and sends clicks on five buttons to its single
 * onclick method, which switches on the view id. Three of the buttons are also stored in fragment
 * fields. The previous and next buttons are kept only in this class, so their listeners can still
 * be cleared. unbind nulls every field it set and removes every listener; a second call throws
 * IllegalStateException.
 */
package zuan.kemn.bbmg.ui.task;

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

public class BagRejectCheckFragment_ViewBinding implements Unbinder {
  private BagRejectCheckFragment target;

  private View btnToContactView;

  private View btnAppealView;

  private View btnToCommitView;

  private View btnToNextView;

  private View btnLastView;

  @UiThread
  public BagRejectCheckFragment_ViewBinding(final BagRejectCheckFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    target.rcyImg = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcyImg'", RecyclerView.class);
    target.rcyText = Utils.findRequiredViewAsType(source, R.id.rcy_text, "field 'rcyText'", RecyclerView.class);
    target.rcyReject = Utils.findRequiredViewAsType(source, R.id.rcy_reject, "field 'rcyReject'", RecyclerView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    // ll_empty is declared as a plain View, so no type check is needed.
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    // For buttons bound both as a field and as a click target, the view is found once and then
    // cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_to_contact, "field 'btnToContact' and method 'onclick'");
    target.btnToContact = Utils.castView(view, R.id.btn_to_contact, "field 'btnToContact'", TextView.class);
    btnToContactView = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled on the main
    // thread, so a rapid double tap triggers onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appeal, "field 'btnAppeal' and method 'onclick'");
    target.btnAppeal = Utils.castView(view, R.id.btn_appeal, "field 'btnAppeal'", TextView.class);
    btnAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_commit, "field 'btnToCommit' and method 'onclick'");
    target.btnToCommit = Utils.castView(view, R.id.btn_to_commit, "field 'btnToCommit'", TextView.class);
    btnToCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // btn_to_next and btn_last have no field in the fragment, so only this class holds a reference
    // to them.
    view = Utils.findRequiredView(source, R.id.btn_to_next, "method 'onclick'");
    btnToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'onclick'");
    btnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BagRejectCheckFragment target = this.target;
    // target is nulled first, so a repeated unbind fails at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views once they are unbound.
    target.tvCheckCount = null;
    target.rcyImg = null;
    target.rcyText = null;
    target.rcyReject = null;
    target.tv_user_info = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.tvEmptyTip = null;
    target.tvRejectReason = null;
    target.btnToContact = null;
    target.btnAppeal = null;
    target.btnToCommit = null;

    // Removing each listener drops its anonymous class's reference to the fragment.
    btnToContactView.setOnClickListener(null);
    btnToContactView = null;
    btnAppealView.setOnClickListener(null);
    btnAppealView = null;
    btnToCommitView.setOnClickListener(null);
    btnToCommitView = null;
    btnToNextView.setOnClickListener(null);
    btnToNextView = null;
    btnLastView.setOnClickListener(null);
    btnLastView = null;
  }
}
