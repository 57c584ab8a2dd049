/*
 * Gives typed references to the six child views of the zkbk_item_chat_right_message_layout layout.
 * The inflate overloads inflate that layout and delegate to bind. bind looks up each id in
 * alphabetical order and returns a new instance only when all six are found. Otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the RelativeLayout at the top
 * of the tree.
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

import com.hjq.shape.view.ShapeTextView;

import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemChatRightMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_arrow. imageView2 is bound to img_user_header.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound to R.id.tv_chat_content. The view there must be the app's CommonTextView, not a plain
   * TextView.
   */
  @NonNull
  public final CommonTextView commonTextView;

  /**
   * Bound to R.id.tv_date. textView and textView2 are bound to tv_unread_flag and tv_user_flag.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ZkbkItemChatRightMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull CommonTextView commonTextView, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.commonTextView = commonTextView;
    this.shapeTextView = shapeTextView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatRightMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given LayoutParams from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatRightMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. When
    // attachToParent is true, the root is added to parent by the addView below.
    View root = inflater.inflate(R.layout.zkbk_item_chat_right_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatRightMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported. If img_arrow is found but
      // img_user_header is not, the break leaves id equal to R.id.img_user_header.
      id = R.id.img_arrow;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      // Because of the declared type, a view with this id that is not a CommonTextView fails with
      // a ClassCastException at this assignment.
      CommonTextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.tv_unread_flag;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root type throws a ClassCastException here,
      // after every child was already found.
      return new ZkbkItemChatRightMessageLayoutBinding((RelativeLayout) rootView, imageView,
          imageView2, commonTextView, shapeTextView, textView, textView2);
    }
    // The integer id is turned into its package:type/entry name, so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
