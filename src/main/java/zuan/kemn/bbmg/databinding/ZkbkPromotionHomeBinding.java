/*
 * Holds typed references to the views of the promotion home layout, among them a
 * SmartRefreshLayout, a RecyclerView, several LinearLayouts and TextViews, and a nested binding
 * for an included header. inflate builds R.layout.zkbk_promotion_home and passes the root to bind,
 * which can also be used on a view inflated elsewhere. bind looks up each child in a fixed order,
 * wraps the view under R.id.top in its own binding, and either returns a complete holder or throws
 * naming the first missing ID.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public final class ZkbkPromotionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout sliderView;

  @NonNull
  public final LinearLayout llHDDZ;

  /**
   * Nested binding for the included header; its views are reached through this object rather than
   * as direct fields of this class.
   */
  @NonNull
  public final ZkbkCommonHeaderLayoutBinding include;

  @NonNull
  public final RecyclerView childSpaceListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView spaceName;

  private ZkbkPromotionHomeBinding(@NonNull RelativeLayout root, @NonNull LinearLayout header,
      @NonNull LinearLayout bar, @NonNull TextView empty, @NonNull LinearLayout sliderView,
      @NonNull LinearLayout llHDDZ, @NonNull ZkbkCommonHeaderLayoutBinding include,
      @NonNull RecyclerView childSpaceListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView space, @NonNull TextView spaceName) {
    this.root = root;
    this.header = header;
    this.bar = bar;
    this.empty = empty;
    this.sliderView = sliderView;
    this.llHDDZ = llHDDZ;
    this.include = include;
    this.childSpaceListView = childSpaceListView;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZkbkPromotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself; attachment follows only when asked for.
    View root = inflater.inflate(R.layout.zkbk_promotion_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Any break leaves the block with id set to the lookup that failed, so the throw reports that
    // exact ID; a missing bar, for example, leaves id at R.id.bar.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.sliderView;
      LinearLayout sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.llHDDZ;
      LinearLayout llHDDZ = ViewBindings.findChildViewById(rootView, id);
      if (llHDDZ == null) {
        break missingId;
      }

      // The include is located by the ID top, not by a name matching the field.
      id = R.id.top;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found view is wrapped in the nested binding before the remaining lookups run, so that
      // binding's own checks happen at this point in the sequence.
      ZkbkCommonHeaderLayoutBinding binding_include = ZkbkCommonHeaderLayoutBinding.bind(include);

      // The list field is filled from the view with ID recyclerView; search layouts by that ID,
      // not by the field name.
      id = R.id.recyclerView;
      RecyclerView childSpaceListView = ViewBindings.findChildViewById(rootView, id);
      if (childSpaceListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceName;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ZkbkPromotionHomeBinding((RelativeLayout) rootView, header, bar, empty, sliderView,
          llHDDZ, binding_include, childSpaceListView, refreshLayout, space, spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
