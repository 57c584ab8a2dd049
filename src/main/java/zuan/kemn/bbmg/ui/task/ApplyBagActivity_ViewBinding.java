/*
 * Binds the '包工头' screen's views and clicks. The constructor fills each view field of the activity
 * by id and attaches debouncing click listeners to the validity button, the apply button and the
 * back container. Each of these listeners forwards to the activity's onClick. unbind runs once,
 * nulling every bound field and detaching the three listeners; any later call throws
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

public class ApplyBagActivity_ViewBinding implements Unbinder {
  private ApplyBagActivity target;

  /**
   * Raw click views are kept so that unbind can detach their listeners.
   */
  private View validityButton;

  private View applyButton;

  /**
   * ll_back is bound only for clicks and has no field in the activity, so this is its only
   * reference.
   */
  private View backButton;

  @UiThread
  public ApplyBagActivity_ViewBinding(final ApplyBagActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcyUpdate = Utils.findRequiredViewAsType(source, R.id.rcy_update, "field 'rcyUpdate'", RecyclerView.class);
    target.tvBagRule = Utils.findRequiredViewAsType(source, R.id.tv_bag_rule, "field 'tvBagRule'", TextView.class);
    // The validity and apply views are both fields and click targets. Each is looked up once, cast
    // to TextView for the field, and kept as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.btn_validity, "field 'btnValidity' and method 'onClick'");
    target.btnValidity = Utils.castView(view, R.id.btn_validity, "field 'btnValidity'", TextView.class);
    validityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", TextView.class);
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wx_tip = Utils.findRequiredViewAsType(source, R.id.tv_wx_tip, "field 'tv_wx_tip'", TextView.class);
    target.tv_reject_text = Utils.findRequiredViewAsType(source, R.id.tv_reject_text, "field 'tv_reject_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBagActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails at once instead of working
    // on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcyUpdate = null;
    target.tvBagRule = null;
    target.btnValidity = null;
    target.btnApply = null;
    target.tv_wx_tip = null;
    target.tv_reject_text = null;

    validityButton.setOnClickListener(null);
    validityButton = null;
    applyButton.setOnClickListener(null);
    applyButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
