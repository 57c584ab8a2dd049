/*
 * Binds the three required views of the zkbk_item_dynamic_shop layout, whose root must be a
 * RelativeLayout. inflate builds the tree, and bind checks img_circle, img_user_header and
 * tv_user_name in that order, throwing a NullPointerException that names the first one absent.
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

public final class ZkbkItemDynamicShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds img_circle typed as ShapeTextView; imageView holds img_user_header and textView holds
   * tv_user_name.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ZkbkItemDynamicShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemDynamicShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemDynamicShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zkbk_item_dynamic_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemDynamicShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_circle;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new ZkbkItemDynamicShopBinding((RelativeLayout) rootView, shapeTextView, imageView,
          textView);
    }
    // id names the failed lookup. With img_circle and img_user_header found but tv_user_name
    // absent, the message names tv_user_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
