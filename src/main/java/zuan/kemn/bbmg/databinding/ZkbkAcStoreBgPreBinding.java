/*
 * Inflates layout zkbk_ac_store_bg_pre and pairs its root LinearLayoutCompat with a ShapeTextView
 * (btn_save) and a ViewPager (vp_bg) found by id. Both inflate overloads end in bind, which looks
 * up the children in a fixed order. bind either builds an immutable binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;

public final class ZkbkAcStoreBgPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ViewPager viewPager;

  private ZkbkAcStoreBgPreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcStoreBgPreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcStoreBgPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent, which is
    // what bind must receive; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.zkbk_ac_store_bg_pre, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcStoreBgPreBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; e.g.
      // btn_save found but vp_bg absent leaves id at R.id.vp_bg, and the message names vp_bg.
      id = R.id.btn_save;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // fails here with ClassCastException.
      return new ZkbkAcStoreBgPreBinding((LinearLayoutCompat) rootView, shapeTextView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
