/*
 * Binds a layout whose RelativeLayout root holds an ImageView found by id tv_check_pic and a
 * TextView found by tv_check_position. inflate builds the layout detached, adds it to the parent
 * only when asked, and returns bind's result; bind throws if either child is missing.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkCheckPicsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id tv_check_pic, which must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView caption;

  private ZkbkCheckPicsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picture,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.picture = picture;
    this.caption = caption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCheckPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCheckPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_check_pics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCheckPicsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the throw below reports the view that was missing, with
    // tv_check_pic tried first.
    missingId: {
      id = R.id.tv_check_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_check_position;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ZkbkCheckPicsItemBinding((RelativeLayout) rootView, picture, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
