/*
 * Binds the zkbk_follow_item_layout tree, a LinearLayout root with two TextViews and one
 * ImageView, into a holder whose final fields give direct access to those views. bind looks them
 * up in the order follow_status, follow_user_name, img_follow_item_header and builds the binding
 * only if all three exist. The inflate overloads inflate the layout and then call bind.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkFollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from follow_status; contentTextView1 comes from follow_user_name and contentImageView
   * from img_follow_item_header, so the names here do not match the ids.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final ImageView contentImageView;

  private ZkbkFollowItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView contentTextView1,
      @NonNull ImageView contentImageView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentTextView1 = contentTextView1;
    this.contentImageView = contentImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since the view is added by
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.zkbk_follow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFollowItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.follow_status;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.follow_user_name;
      TextView contentTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView1 == null) {
        break missingId;
      }

      id = R.id.img_follow_item_header;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new ZkbkFollowItemLayoutBinding((LinearLayout) rootView, contentTextView,
          contentTextView1, contentImageView);
    }
    // id holds whichever of the three ids failed first, for example follow_user_name when
    // follow_status exists but follow_user_name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
