/*
 * Connects PhoneVerificationCodeActivity's fields and click handling to its layout, and
 * disconnects them again. The constructor finds each required view by id and assigns it to the
 * target's fields. It attaches debouncing click listeners to the resend text and the back control,
 * both forwarding to target.onclick. unbind clears the fields and listeners and can succeed only
 * once.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.PayPsdInputView;

public class PhoneVerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PhoneVerificationCodeActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvVerificationCodeView;

  private View backView;

  @UiThread
  public PhoneVerificationCodeActivity_ViewBinding(final PhoneVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // One lookup serves as both the tvVerificationCode field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onclick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    // The debouncing listener filters rapid repeat taps before calling onclick, which sends a new
    // code request for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password_inputview, "field 'passwordInputView'", PayPsdInputView.class);
    // The back control has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationCodeActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTipTitle = null;
    target.tvDes = null;
    target.tvVerificationCode = null;
    target.imgUserHead = null;
    target.passwordInputView = null;

    // Removing the listeners drops the views' references to the target activity.
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
