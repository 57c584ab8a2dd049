/*
 * Binds layout zkbk_fg_promotion_collection, whose root holds one RecyclerView and one
 * SmartRefreshLayout. The inflate overloads build the tree and pass it to bind. bind checks both
 * children by ID and throws NullPointerException naming the first one that is missing.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ZkbkFgPromotionCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkFgPromotionCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectionList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFgPromotionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgPromotionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_fg_promotion_collection, parent, false);
    // A true flag with a null parent throws on addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgPromotionCollectionBinding bind(@NonNull View rootView) {
    // The lookups run in order: recy_collection_list, then srl. If both are absent, only the first
    // is named in the exception.
    int id = R.id.recy_collection_list;
    RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
    if (collectionList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.srl;
    // If a view with ID srl exists but is not a SmartRefreshLayout, the assignment throws
    // ClassCastException instead of NullPointerException.
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Both children are non-null at this point. The root must be a LinearLayout, or the cast
    // throws ClassCastException.
    return new ZkbkFgPromotionCollectionBinding((LinearLayout) rootView, collectionList, refreshLayout);
  }
}
