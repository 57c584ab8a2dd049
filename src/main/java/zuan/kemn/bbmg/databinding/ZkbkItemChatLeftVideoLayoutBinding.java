/*
 * Gives typed references to the five child views of the zkbk_item_chat_left_video_layout layout.
 * Either inflate overload inflates that layout and passes the result to bind. bind finds each
 * required id under the root, stops at the first one that is absent, and otherwise builds an
 * instance around the RelativeLayout root. A missing view makes bind throw a NullPointerException
 * that names its id, so a layout edit that drops or renames an id fails at bind time.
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

public final class ZkbkItemChatLeftVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_chat. imageView2 holds img_user_header, and shapeTextView holds tv_date.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Bound to R.id.tv_unread_flag. textView2 holds tv_user_flag.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ZkbkItemChatLeftVideoLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ZkbkItemChatLeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaving out the parent means the root's XML layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatLeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself for bind. When
    // attachToParent is set, the root is added to parent just after.
    View root = inflater.inflate(R.layout.zkbk_item_chat_left_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatLeftVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if img_chat is present but
      // img_user_header is not, the block is left with id set to R.id.img_user_header.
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

      // The RelativeLayout cast fails with a ClassCastException if the layout's top view is
      // changed to another type.
      return new ZkbkItemChatLeftVideoLayoutBinding((RelativeLayout) rootView, imageView, imageView2,
          shapeTextView, textView, textView2);
    }
    // Converts the id that caused the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
