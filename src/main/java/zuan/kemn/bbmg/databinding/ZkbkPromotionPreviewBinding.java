/*
 * Holds typed references to the views of the promotion preview layout: an ImageView, a
 * LinearLayout menu, a RelativeLayout under ID top and a TextView. inflate builds
 * R.layout.zkbk_promotion_preview and passes the root to bind, which resolves each view in order
 * and either returns a complete holder or throws naming the first ID it cannot find.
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

import app.R;

public final class ZkbkPromotionPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout botMenu;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView nameTxt;

  private ZkbkPromotionPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout botMenu, @NonNull RelativeLayout top, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.botMenu = botMenu;
    this.top = top;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPromotionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching supplies the parent's layout params while returning
    // the root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_promotion_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Any failed lookup breaks out with id at the missing view; a layout lacking previewMenu, for
    // instance, produces a message naming that ID.
    missingId: {
      // Field names differ from IDs here: imageView comes from previewImage and botMenu from
      // previewMenu.
      id = R.id.previewImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.previewMenu;
      LinearLayout botMenu = ViewBindings.findChildViewById(rootView, id);
      if (botMenu == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.recycle_resultt_layout;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZkbkPromotionPreviewBinding((LinearLayout) rootView, imageView, botMenu, top,
          nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
