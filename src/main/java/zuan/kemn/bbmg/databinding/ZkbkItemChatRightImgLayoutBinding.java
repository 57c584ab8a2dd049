/*
 * Gives typed references to the child views of the zkbk_item_chat_right_img_layout layout. inflate
 * builds the tree and hands it to bind. bind checks five child ids one after another and builds an
 * instance from them and the RelativeLayout root. bind can also be called alone on a tree inflated
 * elsewhere. If a child is absent, bind throws a NullPointerException carrying the resource name
 * of the first missing id, and no instance is made.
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

public final class ZkbkItemChatRightImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_chat, while imageView2 is bound to img_user_header.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound to R.id.tv_date. textView and textView2 hold tv_unread_flag and tv_user_flag.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ZkbkItemChatRightImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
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
  public static ZkbkItemChatRightImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatRightImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root and not the parent.
    // Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.zkbk_item_chat_right_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatRightImgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A type mismatch also fails. If the view under an id is not of the declared type, the
      // assignment throws a ClassCastException instead of reaching the null check.
      id = R.id.img_chat;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ZkbkItemChatRightImgLayoutBinding((RelativeLayout) rootView, imageView, imageView2,
          shapeTextView, textView, textView2);
    }
    // The id still holds the failed lookup's value when the block is left, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
