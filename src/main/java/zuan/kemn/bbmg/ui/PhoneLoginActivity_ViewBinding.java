/*
 * Wires a PhoneLoginActivity to its layout. It assigns eight views by id and routes taps on the
 * verification text and the back area to the activity's onclick with the tapped view, through
 * debouncing listeners. The two clicked views are kept so that unbind can remove their listeners
 * after nulling the activity's fields. unbind throws if it is called a second time.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View viewVerification;

  private View viewClickBack;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The verification text is both a field and a click target, so it is found once with the
    // generic lookup and cast separately; the description string names both uses in a lookup
    // error.
    view = Utils.findRequiredView(source, R.id.tvVerification, "field 'tvVerification' and method 'onclick'");
    target.tvVerification = Utils.castView(view, R.id.tvVerification, "field 'tvVerification'", TextView.class);
    viewVerification = view;
    // Both listeners pass the tapped view, so onclick can switch on its id to tell the
    // verification text from the back area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tvTipTitle, "field 'tvTipTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.userHeader, "field 'userHeader'", ImageView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // The back area is only a click target and is not assigned to any field of the activity.
    view = Utils.findRequiredView(source, R.id.v_clickBack, "method 'onclick'");
    viewClickBack = view;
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
    // Clearing this.target before the fields makes a repeated unbind fail at the null check
    // instead of detaching listeners twice.
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvVerification = null;
    target.etPhone = null;
    target.tvTipTitle = null;
    target.tvDes = null;
    target.userHeader = null;
    target.tv_area = null;

    viewVerification.setOnClickListener(null);
    viewVerification = null;
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
  }
}
