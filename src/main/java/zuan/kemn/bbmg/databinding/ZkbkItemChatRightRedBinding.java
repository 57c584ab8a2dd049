/*
 * Gives typed references to the child views of the zkbk_item_chat_right_red layout. Each inflate
 * overload inflates that layout and hands the root to bind. bind checks nine child ids in
 * alphabetical order and also stores the root a second time as relativeLayout. It returns an
 * instance only when every id is found. Otherwise it throws a NullPointerException that names the
 * first absent id.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ZkbkItemChatRightRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_user_header. shapeTextView is bound to layout_bg, which is looked up as a
   * ShapeTextView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Bound to R.id.layout_red, which must be the ShapeRelativeLayout from the com.hjq.shape
   * library.
   */
  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound to R.id.tv_date. shapeTextView3 is bound to tv_des.
   */
  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  /**
   * textView through textView4 hold tv_price, tv_remark, tv_status and tv_user_flag. bind checks
   * no tv_unread_flag for this layout.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ZkbkItemChatRightRedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeTextView shapeTextView,
      @NonNull ShapeRelativeLayout shapeRelativeLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shapeTextView = shapeTextView;
    this.shapeRelativeLayout = shapeRelativeLayout;
    this.relativeLayout = relativeLayout;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatRightRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without LayoutParams from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatRightRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the call returns this layout's root for
    // bind. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.zkbk_item_chat_right_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatRightRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides the reported id. For example, if img_user_header and layout_bg exist
      // but layout_red does not, the block is left with id equal to R.id.layout_red.
      id = R.id.img_user_header;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.layout_red;
      ShapeRelativeLayout shapeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeRelativeLayout == null) {
        break missingId;
      }

      // The root view is also exposed as its own field.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Taking relativeLayout from the root needs no lookup and cannot trigger the missing-view
      // error, so the null-checked lookups resume with tv_date.
      id = R.id.tv_date;
      ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here. A different root type would already
      // have failed at the earlier cast, before tv_date was checked.
      return new ZkbkItemChatRightRedBinding((RelativeLayout) rootView, imageView, shapeTextView,
          shapeRelativeLayout, relativeLayout, shapeTextView2, shapeTextView3, textView, textView2,
          textView3, textView4);
    }
    // The id holds the value of the failed lookup, and getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
