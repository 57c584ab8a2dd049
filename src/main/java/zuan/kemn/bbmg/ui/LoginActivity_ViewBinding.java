/*
 * Attaches LoginActivity's views: it sets the iv_agree field and routes clicks from seven views to
 * toClick, keeping each view so unbind can remove its listener. Each listener is a
 * DebouncingOnClickListener, so a repeat click that arrives before the previous one has been
 * handled is dropped. unbind may run once and clears the field, the listeners and its own
 * references.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can detach the listener; the same view also backs the iv_agree field.
   */
  private View agreeIconView;

  /**
   * Likewise kept only for unbind, as are the remaining view fields.
   */
  private View closeView;

  private View phoneLoginView;

  private View wxLoginView;

  private View agreementView;

  private View privacyView;

  private View agreeTextView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the cast throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'toClick'");
    target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    agreeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Each remaining view is required: a missing id throws here instead of failing on the first
    // click.
    view = Utils.findRequiredView(source, R.id.iv_close_login, "method 'toClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'toClick'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_icon, "method 'toClick'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_text_view, "method 'toClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_text_view, "method 'toClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'toClick'");
    agreeTextView = view;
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
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_agree = null;

    // Removing listeners stops later clicks from reaching an activity whose bindings are cleared.
    agreeIconView.setOnClickListener(null);
    agreeIconView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    agreeTextView.setOnClickListener(null);
    agreeTextView = null;
  }
}
