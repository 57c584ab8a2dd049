/*
 * Binds the zkbk_dialog_contact_layout layout, pairing a TextView with a WebView under a
 * LinearLayout root. The inflate overloads inflate the layout and call bind, which looks both
 * views up by id and throws naming the first one absent.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDialogContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final WebView webView;

  private ZkbkDialogContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDialogContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDialogContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind's cast. The parent only supplies
    // LayoutParams until addView runs below.
    View root = inflater.inflate(R.layout.zkbk_dialog_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDialogContactLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // contactText is resolved from the id firstItem, so the layout's text view must carry that
      // id.
      id = R.id.firstItem;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      // A missing WebView is reported the same way as a missing text view, by breaking out with
      // this id set.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZkbkDialogContactLayoutBinding((LinearLayout) rootView, contactText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
