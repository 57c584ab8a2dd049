/*
 * Wires WithDrawActivity's views through ButterKnife. The constructor looks up views in source and
 * installs listeners, and unbind later undoes them. The constructor has to run on the UI thread
 * before the activity reads tvTitle or ivLeftBtn, and unbind may run only once per instance.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

/**
 * Binds the title views and sends clicks from eight views to target.onClick. unbind reverses every
 * assignment made here.
 */
public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null target marks the binding as cleared, which is how a second
   * unbind is detected.
   */
  private WithDrawActivity target;

  private View backView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View backBtnView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the quoted field in the message. A layout change therefore fails at bind
    // time rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeftBtn'", ImageView.class);
    // Each click view is kept in a field so unbind can detach its listener. All eight share
    // target.onClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // reset it posts after the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_balance, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_income, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_margin, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both ll_left and ll_left_btn are routed to the same onClick, so a handler keyed on view id
    // must cover both ids.
    view = Utils.findRequiredView(source, R.id.ll_left_btn, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk, "method 'onClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // Reading target into a local and clearing the field first means a second call sees null and
    // throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;

    // Each listener is detached before its field is nulled, so the views stop holding the
    // anonymous listeners, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
  }
}
