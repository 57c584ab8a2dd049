/*
 * Gives typed access to the views of the about-us layout. An instance comes from inflate, which
 * creates the layout and hands its root to bind, or from bind on a view inflated elsewhere. bind
 * finds each required child by ID in a fixed order and returns a binding only when all nine are
 * present. The first missing child aborts with a NullPointerException naming it. Callers then read
 * the public final fields and getRoot.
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

public final class ZkbkAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header layout rather than a raw view, so its own children are resolved
   * when this binding is built.
   */
  @NonNull
  public final ZkbkCommonWhiteHeaderLayoutBinding header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView copyrightText;

  private ZkbkAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZkbkCommonWhiteHeaderLayoutBinding header, @NonNull TextView nameText,
      @NonNull TextView versionText, @NonNull LinearLayout menuLayout,
      @NonNull TextView serviceText, @NonNull TextView privacyText,
      @NonNull TextView agreementText, @NonNull TextView contactText,
      @NonNull TextView copyrightText) {
    this.rootView = rootView;
    this.header = header;
    this.nameText = nameText;
    this.versionText = versionText;
    this.menuLayout = menuLayout;
    this.serviceText = serviceText;
    this.privacyText = privacyText;
    this.agreementText = agreementText;
    this.contactText = contactText;
    this.copyrightText = copyrightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterward, while the parent
    // still supplies layout parameters for the root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.zkbk_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAboutUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it names the view that was not
      // found. For example, a layout lacking versionText reports that ID even though header and
      // nameText were found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ZkbkCommonWhiteHeaderLayoutBinding binding_header = ZkbkCommonWhiteHeaderLayoutBinding.bind(header);

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ZkbkAboutUsLayoutBinding((LinearLayout) rootView, binding_header, nameText,
          versionText, menuLayout, serviceText, privacyText, agreementText, contactText,
          copyrightText);
    }
    // Converts the numeric ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
