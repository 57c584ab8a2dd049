/*
 * Binds the zkbk_item_store_pb_bg layout, whose root must be a RelativeLayout, to six required
 * child views held as final fields. The inflate methods inflate the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Otherwise it builds the instance through the private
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

public final class ZkbkItemStorePbBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to id iv_icon.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to id line and typed only as View, so any view class at that id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Bound to id tv_info.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Bound to id tv_money.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Bound to id tv_money_unit.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound to id tv_title.
   */
  @NonNull
  public final TextView fourthTextView;

  private ZkbkItemStorePbBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull View view,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.view = view;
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
  public static ZkbkItemStorePbBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemStorePbBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's root. parent only supplies
    // layout params, and it must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.zkbk_item_store_pb_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemStorePbBgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // After a break, id holds the first id in this order that was not found. For example, it is
    // tv_money when iv_icon, line and tv_info were all present.
    missingId: {
      id = R.id.iv_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ZkbkItemStorePbBgBinding((RelativeLayout) rootView, imageView, view,
          firstTextView, secondTextView, thirdTextView,
          fourthTextView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
