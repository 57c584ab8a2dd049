/*
 * Connects ContactUserActivity's search field and list to its layout and forwards clicks on the
 * cancel text to toOnckick. The constructor looks up each id in source, and the quoted string
 * names the field or method in the exception thrown when an id is missing. unbind clears both
 * fields, removes the cancel listener, and throws if it is called again.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class ContactUserActivity_ViewBinding implements Unbinder {
  private ContactUserActivity target;

  /**
   * The cancel view has no field in the activity; it is held only so unbind can remove its
   * listener.
   */
  private View viewBack;

  @UiThread
  public ContactUserActivity_ViewBinding(final ContactUserActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyContactList = Utils.findRequiredViewAsType(source, R.id.recy_contact_list, "field 'recyContactList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'toOnckick'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, so finish runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUserActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyContactList = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
