/*
 * Binds the zkbk_item_sub_list layout, rooted at a RelativeLayout, to two image views and four
 * text views that it requires. Either inflate method inflates the layout and hands the root to
 * bind. bind checks each id in turn and, on the first one missing, throws a NullPointerException
 * carrying that id's resource name. Otherwise it passes every found view to the private
 * constructor.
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

public final class ZkbkItemSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to id img_arrow.
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Bound to id img_user_header.
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Bound to id tv_examine_time.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Bound to id tv_status.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Bound to id tv_time.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound to id tv_user_info.
   */
  @NonNull
  public final TextView fourthTextView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ZkbkItemSubListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.zkbk_item_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemSubListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if only tv_time is absent, the message names tv_time.
    missingId: {
      id = R.id.img_arrow;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tv_examine_time;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a RelativeLayout.
      return new ZkbkItemSubListBinding((RelativeLayout) rootView, firstImageView, secondImageView, firstTextView,
          secondTextView, thirdTextView, fourthTextView);
    }
    // getResourceName expands the id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
