/*
 * Gives typed references to the eleven child views of the zkbk_item_chat_right_model_layout
 * layout. The inflate overloads inflate that layout and pass its root to bind. bind checks every
 * id in alphabetical order of its name, and each field's numeric suffix follows that order, not
 * the screen layout. When all eleven are found, bind builds an instance around them and the
 * RelativeLayout root. When one is absent, bind throws a NullPointerException naming the first
 * missing id. Adding or removing any of these ids in the layout changes which fields exist and how
 * bind behaves.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.lzy.ninegrid.NineGridView;

import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemChatRightModelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.btn_restart_msg, which is looked up as a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Bound to R.id.img_arrow. imageView2 is bound to img_chat, and imageView3 to img_user_header.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound to R.id.img_nine_gd, which must be the NineGridView widget from the com.lzy.ninegrid
   * package.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Bound to R.id.ll_pic, which is looked up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound to R.id.tv_chat_content. shapeTextView2 is bound to tv_date.
   */
  @NonNull
  public final CommonTextView commonTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  /**
   * Bound to R.id.tv_unread_flag. textView2 is bound to tv_user_flag.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Bound to the child R.id.video_view. This is a different view from rootView, even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private ZkbkItemChatRightModelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull NineGridView nineGridView,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout,
      @NonNull CommonTextView commonTextView, @NonNull ShapeTextView shapeTextView2,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.nineGridView = nineGridView;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.commonTextView = commonTextView;
    this.shapeTextView2 = shapeTextView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout, not the video_view child held in relativeLayout.
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatRightModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root's XML layout attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatRightModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value on this layout's root. With true,
    // the inflater would return parent, and every lookup in bind would search the wrong tree.
    View root = inflater.inflate(R.layout.zkbk_item_chat_right_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatRightModelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go from btn_restart_msg to video_view. For example, if the first six ids exist but
      // tv_chat_content does not, id equals R.id.tv_chat_content at the break, and the later ids
      // are never checked.
      id = R.id.btn_restart_msg;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_nine_gd;
      // If the view under img_nine_gd is not a NineGridView, this assignment throws a
      // ClassCastException before the null check runs.
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      CommonTextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView2 == null) {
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

      id = R.id.video_view;
      // video_view is found among the root's descendants. If the root itself carried this id, it
      // would not be found.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. This fails with a ClassCastException if the
      // layout's top view changes type.
      return new ZkbkItemChatRightModelLayoutBinding((RelativeLayout) rootView, shapeTextView,
          imageView, imageView2, nineGridView, imageView3, linearLayout, commonTextView,
          shapeTextView2, textView, textView2, relativeLayout);
    }
    // Resolves the id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
