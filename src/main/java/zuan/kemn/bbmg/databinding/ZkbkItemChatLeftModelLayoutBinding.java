/*
 * Binds the zkbk_item_chat_left_model_layout layout, the largest here, with eleven required
 * children under a RelativeLayout root. The children are text views, image views, a NineGridView,
 * a LinearLayout, a CommonTextView, a ShapeTextView and a nested RelativeLayout. Both inflate
 * overloads produce the view tree and pass its root to bind. bind checks the ids one after another
 * and builds the binding only when all are present. Otherwise it throws with the first missing
 * id's name.
 */
package zuan.kemn.bbmg.databinding;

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

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemChatLeftModelLayoutBinding implements ViewBinding {
  /**
   * rootView and relativeLayout are both RelativeLayouts but are different views. rootView is the
   * layout root passed to bind, while relativeLayout is the child at R.id.video_view, found last.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * textView1 is R.id.btn_restart_msg. textView2 and textView3 are R.id.tv_unread_flag and
   * R.id.tv_user_flag.
   */
  @NonNull
  public final TextView textView1;

  /**
   * imageView1 to imageView3 are img_arrow, img_chat and img_user_header. The NineGridView at
   * img_nine_gd is looked up between the second and third of these.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as the library's NineGridView, so the view at R.id.img_nine_gd must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommonTextView commonTextView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ZkbkItemChatLeftModelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView1, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull NineGridView nineGridView, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull CommonTextView commonTextView,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.nineGridView = nineGridView;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.commonTextView = commonTextView;
    this.shapeTextView = shapeTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatLeftModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatLeftModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root. The optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.zkbk_item_chat_left_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatLeftModelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in constructor-parameter order, from btn_restart_msg to video_view. Every
    // one must succeed, since all fields are @NonNull and no child is optional.
    missingId: {
      id = R.id.btn_restart_msg;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_nine_gd;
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
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.tv_unread_flag;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two same-typed views,
      // such as textView2 and textView3, would still compile, so this order is what ties each
      // field to its id.
      return new ZkbkItemChatLeftModelLayoutBinding((RelativeLayout) rootView, textView1, imageView1,
          imageView2, nineGridView, imageView3, linearLayout, commonTextView, shapeTextView,
          textView2, textView3, relativeLayout);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
