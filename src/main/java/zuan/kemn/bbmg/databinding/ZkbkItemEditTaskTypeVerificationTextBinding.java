/*
 * Binds the verification-text task-type row: a RelativeLayout root with a verification text, a
 * label and a CommonTextView action. Unlike the other task-type rows here, it has no
 * content-layout child. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere from the same layout. bind checks the three children by id in order and
 * throws on the first missing one, so only complete bindings are returned.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemEditTaskTypeVerificationTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Only bind constructs instances, after resolving all three children.
   */
  private ZkbkItemEditTaskTypeVerificationTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView verificationText, @NonNull TextView labelText,
      @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.verificationText = verificationText;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Performs a detached inflate with no parent.
   */
  @NonNull
  public static ZkbkItemEditTaskTypeVerificationTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeVerificationTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so that attaching is done explicitly below;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_verification_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeVerificationTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.actionText;
      // The view with id actionText must be a CommonTextView, or this assignment throws
      // ClassCastException.
      CommonTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ZkbkItemEditTaskTypeVerificationTextBinding((RelativeLayout) rootView,
          verificationText, labelText, actionText);
    }
    // For example, finding verification_text but missing label_text leaves id at R.id.label_text,
    // which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
