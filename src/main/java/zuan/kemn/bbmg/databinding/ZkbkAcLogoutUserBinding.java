/*
 * Gives typed access to the single required view of the logout-user layout. inflate creates the
 * layout and calls bind, which looks up that view and throws a NullPointerException with its
 * resource name if it is absent.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkAcLogoutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the ID tv_submit, not from an ID matching this field's name.
   */
  @NonNull
  public final TextView logoutButton;

  private ZkbkAcLogoutUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutButton) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcLogoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcLogoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_ac_logout_user, parent, false);
    // parent must be non-null when attachToParent is true; it also supplies layout parameters
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcLogoutUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_submit;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new ZkbkAcLogoutUserBinding((LinearLayout) rootView, logoutButton);
    }
    // Reached only after a failed lookup; id still holds tv_submit, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
