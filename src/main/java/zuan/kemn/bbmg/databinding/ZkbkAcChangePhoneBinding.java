/*
 * Gives typed access to the views of the change-phone layout. inflate creates the layout and
 * passes the root to bind, which looks up five required children in order and throws a
 * NullPointerException naming the first one absent. The screen that inflated the layout then uses
 * the public fields and getRoot.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import app.R;

public final class ZkbkAcChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the view with ID tv_submit, so the layout must use that ID rather than one
   * matching the field name.
   */
  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView oldPhoneLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView hintLabel;

  private ZkbkAcChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView submitButton, @NonNull EditText phoneInput,
      @NonNull TextView oldPhoneLabel, @NonNull TextView codeLabel, @NonNull TextView hintLabel) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.oldPhoneLabel = oldPhoneLabel;
    this.codeLabel = codeLabel;
    this.hintLabel = hintLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_ac_change_phone, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the error path below reports the view that
      // failed.
      id = R.id.tv_submit;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.oldPhoneLabel;
      TextView oldPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneLabel == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ZkbkAcChangePhoneBinding((LinearLayoutCompat) rootView, submitButton, phoneInput,
          oldPhoneLabel, codeLabel, hintLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
