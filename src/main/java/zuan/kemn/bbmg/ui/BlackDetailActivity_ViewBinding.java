/*
 * Butter Knife view binding for BlackDetailActivity. The constructor assigns five plain text
 * fields and one field that is also a click target. It then wires six views to the activity's
 * onclick through debouncing listeners and keeps each view so that unbind can detach it.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.R;

public class BlackDetailActivity_ViewBinding implements Unbinder {
  private BlackDetailActivity target;

  private View applyFrozenView;

  private View publishManageView;

  private View messageListView;

  private View copyQqView;

  private View logoutView;

  private View rechargeView;

  @UiThread
  public BlackDetailActivity_ViewBinding(final BlackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_black_tip = Utils.findRequiredViewAsType(source, R.id.tv_black_tip, "field 'tv_black_tip'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // btn_apply_frozen is looked up once and serves two roles: castView checks that it is a
    // TextView for the field, and the same view also gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_apply_frozen, "field 'btn_apply_frozen' and method 'onclick'");
    target.btn_apply_frozen = Utils.castView(view, R.id.btn_apply_frozen, "field 'btn_apply_frozen'", TextView.class);
    applyFrozenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The other five click targets are not fields in the activity. They are kept only here, so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_publish_manage, "method 'onclick'");
    publishManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_massage_list, "method 'onclick'");
    messageListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_qq, "method 'onclick'");
    copyQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onclick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onclick'");
    rechargeView = view;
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
    BlackDetailActivity target = this.target;
    // unbind works only once. The second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. A check like
    // refreshApplyButton's null test relies on this after unbinding.
    target.tvTitle = null;
    target.tv_black_tip = null;
    target.tv_qq = null;
    target.tv_time = null;
    target.tvRight = null;
    target.btn_apply_frozen = null;

    // Each listener is removed before its view reference is cleared, so the views stop calling
    // back into the activity.
    applyFrozenView.setOnClickListener(null);
    applyFrozenView = null;
    publishManageView.setOnClickListener(null);
    publishManageView = null;
    messageListView.setOnClickListener(null);
    messageListView = null;
    copyQqView.setOnClickListener(null);
    copyQqView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
