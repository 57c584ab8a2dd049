/*
 * Binds the qcode task-type row, whose RelativeLayout root holds an image view (qrImage), a
 * LinearLayout content area, a label and a CommonTextView action. inflate hands the fresh view to
 * bind, and bind on its own also serves views inflated by other means. The four children are
 * looked up by id in order. The first one not found ends the lookup with an exception naming its
 * resource, so a binding is only ever returned complete.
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

public final class ZkbkItemEditTaskTypeQcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ZkbkItemEditTaskTypeQcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qrImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.qrImage = qrImage;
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
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ZkbkItemEditTaskTypeQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeQcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent's type, while keeping it detached until the check below.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_qcode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeQcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.qr_image;
      // A null result means no view under rootView carries this id.
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ZkbkItemEditTaskTypeQcodeBinding((RelativeLayout) rootView, qrImage,
          contentLayout, labelText, actionText);
    }
    // With qr_image present and content_layout absent, id is R.id.content_layout at this point, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
