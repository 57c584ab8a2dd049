/*
 * Binds the zkbk_dialog_high_rish layout, exposing two ImageViews under a RelativeLayout root.
 * inflate delegates to bind, which finds the images by id in order and either returns the binding
 * or throws with the resource name of the first missing one.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDialogHighRishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  private ZkbkDialogHighRishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDialogHighRishBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with no parent, its layout width and height attributes wait until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDialogHighRishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_dialog_high_rish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDialogHighRishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // topImage uses the id imageView, while bottomImage uses bottom_Image; those exact ids must
      // exist in the layout.
      id = R.id.imageView;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.bottom_Image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException.
      return new ZkbkDialogHighRishBinding((RelativeLayout) rootView, topImage, bottomImage);
    }
    // id here is the first lookup that failed, turned into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
