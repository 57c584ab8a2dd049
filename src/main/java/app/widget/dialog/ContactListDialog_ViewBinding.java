/*
 * Binding class for ContactListDialog. The constructor finds the required view with id mCancelTv
 * under the source view and casts it to TextView. The description it passes names both the field
 * and the cancelOnclick method.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class ContactListDialog_ViewBinding implements Unbinder {
  @UiThread
  public ContactListDialog_ViewBinding(ContactListDialog target, View source) {
    TextView mCancelTv;

    mCancelTv = Utils.castView(Utils.findRequiredView(source, R.id.mCancelTv, "field 'mCancelTv' and method 'cancelOnclick'"), R.id.mCancelTv, "field 'mCancelTv'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
