/*
 * Binds the sample task-type row: a RelativeLayout root containing an image, a LinearLayout
 * content area, a label and a CommonTextView action. Callers get an instance through inflate,
 * which always finishes in bind, or by calling bind on a view they inflated from this layout. bind
 * requires all four children. It checks them by id one after another and throws on the first that
 * is missing, naming its resource.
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

public final class ZkbkItemEditTaskTypeSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Reachable only from bind, which supplies the root and four non-null children.
   */
  private ZkbkItemEditTaskTypeSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sampleImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.sampleImage = sampleImage;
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
   * Uses no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ZkbkItemEditTaskTypeSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done by addView below, and bind
    // then runs on the same root either way.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_sample, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Because the result is assigned to a LinearLayout, the view with id content_layout in this
      // layout must be a LinearLayout, or the assignment throws ClassCastException.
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

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ZkbkItemEditTaskTypeSampleBinding((RelativeLayout) rootView, sampleImage,
          contentLayout, labelText, actionText);
    }
    // If every lookup before actionText succeeded, id equals R.id.actionText here, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
