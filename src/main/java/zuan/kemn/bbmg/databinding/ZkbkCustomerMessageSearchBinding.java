/*
 * Binds the zkbk_customer_message_search layout, exposing under a LinearLayout root an ImageView,
 * two RecyclerViews, a RecommendViewGroup and a RelativeLayout. Creation runs through inflate into
 * bind, which looks up the five children by ID. bind returns a populated binding only when every
 * lookup succeeds; otherwise it throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.RecommendViewGroup;

public final class ZkbkCustomerMessageSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to ID iv_delete.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to ID rcy_filter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecommendViewGroup recommendViewGroup;

  /**
   * Bound to ID recy_view; kept apart from recyclerView, which holds rcy_filter.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Bound to ID rl_search_history.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  private ZkbkCustomerMessageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RecommendViewGroup recommendViewGroup, @NonNull RecyclerView secondRecyclerView,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.recommendViewGroup = recommendViewGroup;
    this.secondRecyclerView = secondRecyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCustomerMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCustomerMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_customer_message_search, parent, false);
    // Attaching through addView after inflation, rather than letting the inflater attach, means
    // the returned root is the inflated view in both cases. parent must be non-null on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCustomerMessageSearchBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rcy_filter;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recommendViewGroup;
      // Like every lookup here, findChildViewById searches the views below rootView, so an ID set
      // on rootView itself counts as missing.
      RecommendViewGroup recommendViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewGroup == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search_history;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ZkbkCustomerMessageSearchBinding((LinearLayout) rootView, imageView, recyclerView,
          recommendViewGroup, secondRecyclerView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
