/*
 * Binds the verification-image task-type row: a RelativeLayout root with an image, a LinearLayout
 * content area, a label and a CommonTextView action. inflate produces the view and passes it to
 * bind, and bind can also be used on any view inflated from this layout. Lookups run in a fixed
 * order and stop at the first id that yields no view. That id goes into an exception, so a binding
 * returned to the caller never has an absent child.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemEditTaskTypeVerificationImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView verificationImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Private constructor; instances come from bind after all four lookups succeed.
   */
  private ZkbkItemEditTaskTypeVerificationImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView verificationImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.verificationImage = verificationImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one.
   */
  @NonNull
  public static ZkbkItemEditTaskTypeVerificationImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeVerificationImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, yet attachToRoot stays false.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_verification_img, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeVerificationImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.verification_image;
      // The search runs through the views under rootView and returns null when none has this id.
      ImageView verificationImage = ViewBindings.findChildViewById(rootView, id);
      if (verificationImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.actionText;
      CommonTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // ClassCastException here means the inflated root is not a RelativeLayout.
      return new ZkbkItemEditTaskTypeVerificationImgBinding((RelativeLayout) rootView,
          verificationImage, contentLayout, labelText, actionText);
    }
    // For instance, with verification_image and content_layout found but label_text absent, the
    // message reports the label_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
