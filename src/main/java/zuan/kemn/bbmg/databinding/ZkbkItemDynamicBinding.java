/*
 * Gives typed access to the seventeen required views of the zkbk_item_dynamic layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind tries each id
 * in alphabetical order, keeps every found view in a local, and calls the private constructor only
 * after all are found. The first absent id ends the search with a NullPointerException carrying
 * its resource name, so a binding is never returned with a null field.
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

public final class ZkbkItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds btn_follow, typed as TextView.
   */
  @NonNull
  public final TextView textView1;

  /**
   * imageView1 holds img_arrow, shapeTextView holds img_circle and imageView2 holds
   * img_user_header.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ImageView imageView2;

  /**
   * relativeLayout1 holds ll_task_des, layout holds ll_task_title and relativeLayout2 holds
   * ll_user_info.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * textView2 to textView11 hold, in order, tv_count, tv_dy_flag, tv_money, tv_project_name,
   * tv_space, tv_task_title, tv_type, tv_user_id, tv_user_name and tv_user_time.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Private, so bind is the only way to build one, and it passes only views already checked for
   * null.
   */
  private ZkbkItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull ImageView imageView1, @NonNull ShapeTextView shapeTextView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout1,
      @NonNull LinearLayout layout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.shapeTextView = shapeTextView;
    this.imageView2 = imageView2;
    this.relativeLayout1 = relativeLayout1;
    this.layout = layout;
    this.relativeLayout2 = relativeLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind casts,
    // and a given parent still supplies layout params. attachToParent true requires that parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.zkbk_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, starting with btn_follow. When several views are
      // missing, the one reported is the first in that order.
      id = R.id.btn_follow;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_circle;
      // img_circle must be a ShapeTextView. A view of another type with this id makes the
      // assignment throw ClassCastException rather than a missing-view error.
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_task_des;
      // ll_task_des and ll_user_info are typed RelativeLayout and ll_task_title is typed
      // LinearLayout, so each id must carry that type.
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_task_title;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_dy_flag;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ZkbkItemDynamicBinding((LinearLayout) rootView, textView1, imageView1,
          shapeTextView, imageView2, relativeLayout1, layout, relativeLayout2, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
    }
    // id holds the lookup that failed. If every view through tv_type is found and tv_user_id is
    // absent, id is tv_user_id's, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
