/*
 * Inflates layout zkbk_activity_sex_layout and binds its root LinearLayout to two RelativeLayouts
 * (btn_sex_boy, btn_sex_girl) and two ImageViews (img_sex_boy, img_sex_girl). inflate creates the
 * view tree and hands it to bind. bind can also be called directly on an already inflated tree of
 * this layout. Lookups run in a fixed order and stop at the first missing id, which is reported by
 * resource name in a NullPointerException.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkActivitySexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondary2Layout;

  @NonNull
  public final ImageView firstThumbIng;

  @NonNull
  public final ImageView secondThumbIng;

  private ZkbkActivitySexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondary2Layout,
      @NonNull ImageView firstThumbIng, @NonNull ImageView secondThumbIng) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondary2Layout = secondary2Layout;
    this.firstThumbIng = firstThumbIng;
    this.secondThumbIng = secondThumbIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkActivitySexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a root with no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkActivitySexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; parent is
    // only used for layout params unless attaching is requested, and then it must be non-null.
    View root = inflater.inflate(R.layout.zkbk_activity_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkActivitySexLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on a break, it names the failing view; e.g.
      // both buttons and img_sex_boy found but img_sex_girl absent leaves id at R.id.img_sex_girl.
      id = R.id.btn_sex_boy;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.btn_sex_girl;
      RelativeLayout secondary2Layout = ViewBindings.findChildViewById(rootView, id);
      if (secondary2Layout == null) {
        break missingId;
      }

      id = R.id.img_sex_boy;
      // Assignment to ImageView means a view with this id of another class fails with
      // ClassCastException instead of the missing-view exception.
      ImageView firstThumbIng = ViewBindings.findChildViewById(rootView, id);
      if (firstThumbIng == null) {
        break missingId;
      }

      id = R.id.img_sex_girl;
      ImageView secondThumbIng = ViewBindings.findChildViewById(rootView, id);
      if (secondThumbIng == null) {
        break missingId;
      }

      // firstLayout and firstThumbIng come from the boy ids, secondary2Layout and secondThumbIng
      // from the girl ids; the cast requires a LinearLayout root.
      return new ZkbkActivitySexLayoutBinding((LinearLayout) rootView, firstLayout, secondary2Layout,
          firstThumbIng, secondThumbIng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
