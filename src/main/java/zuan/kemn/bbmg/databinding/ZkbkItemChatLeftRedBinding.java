/*
 * Gives typed references to the child views of the zkbk_item_chat_left_red layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind can also be used alone, on a tree inflated elsewhere. bind
 * looks up nine child ids in a fixed order and wraps them, together with the RelativeLayout root,
 * in a new instance. If an id is absent, no instance is made and a NullPointerException names the
 * first missing one.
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

public final class ZkbkItemChatLeftRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_user_header. Each public field holds the view of one id checked in bind, and
   * the numeric suffixes follow the order of the lookups rather than the screen layout.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.layout_bg, which is expected to be a ShapeTextView even though its id names a
   * layout.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  /**
   * textView through textView5 hold tv_price, tv_remark, tv_status, tv_unread_flag and
   * tv_user_flag, in that order.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ZkbkItemChatLeftRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2,
      @NonNull ShapeTextView shapeTextView3, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, so it is the top view of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatLeftRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatLeftRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would then search the wrong tree.
    // The parent still supplies the LayoutParams, and any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.zkbk_item_chat_left_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatLeftRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names. For example, if img_user_header
      // and layout_bg exist but tv_date is absent, id holds R.id.tv_date when the block is left,
      // so the error names tv_date and not a later id.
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

      id = R.id.tv_unread_flag;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ZkbkItemChatLeftRedBinding((RelativeLayout) rootView, imageView, shapeTextView,
          shapeTextView2, shapeTextView3, textView, textView2, textView3, textView4, textView5);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
