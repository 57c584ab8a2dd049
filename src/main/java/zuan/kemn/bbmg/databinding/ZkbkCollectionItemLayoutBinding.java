/*
 * Binds a LinearLayout layout with one ImageView and five TextViews, resolved by id in bind. The
 * two inflate methods feed the inflated root into bind, and only bind calls the private
 * constructor, after checking every child, so the six public view fields are never null on a
 * returned instance. ZkbkCollectionItemWithDeleteBinding also uses this binding by calling bind on
 * one of its nested views.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkCollectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id collection_item_finish_number.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView image;

  /**
   * Set from the view with id collection_item_nuber.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Set from the view with id collection_item_title.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Set from the view with id tv_price.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Set from the view with id tv_type.
   */
  @NonNull
  public final TextView timeText;

  private ZkbkCollectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.countText = countText;
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_collection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCollectionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: with both collection_item_header and
    // tv_type absent, the header is searched first, so id holds R.id.collection_item_header when
    // the block is left.
    missingId: {
      id = R.id.collection_item_finish_number;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.collection_item_header;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.collection_item_nuber;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.collection_item_title;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ZkbkCollectionItemLayoutBinding((LinearLayout) rootView, countText, image,
          nameText, priceText, statusText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
