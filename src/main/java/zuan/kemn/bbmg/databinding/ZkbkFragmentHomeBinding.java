/*
 * Binds the zkbk_fragment_home tree, whose root is a RelativeLayout, to a holder of eight views.
 * Seven of them are found by id below the root, including a SmartRefreshLayout, and the eighth is
 * the root itself, exposed again as contentLayout. bind checks btn_go_task, btn_money, btn_search,
 * btn_task_simple, img_gold, recy_view and srl in that order and stops at the first one that is
 * missing. The inflate overloads inflate the layout and then call bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public final class ZkbkFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from btn_go_task. The other fields are likewise named apart from their ids, for example
   * countTextView comes from btn_search and countTextView2 from btn_task_simple.
   */
  @NonNull
  public final ImageView bannerBgImageView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countTextView2;

  @NonNull
  public final ImageView contentImageView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Filled from srl and typed SmartRefreshLayout, so that element must be one for the lookup in
   * bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBgImageView, @NonNull LinearLayout bannerLayout,
      @NonNull TextView countTextView, @NonNull TextView countTextView2,
      @NonNull ImageView contentImageView, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView contentRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerBgImageView = bannerBgImageView;
    this.bannerLayout = bannerLayout;
    this.countTextView = countTextView;
    this.countTextView2 = countTextView2;
    this.contentImageView = contentImageView;
    this.contentLayout = contentLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back rather than parent; parent must
    // be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.zkbk_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.btn_go_task;
      ImageView bannerBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBgImageView == null) {
        break missingId;
      }

      id = R.id.btn_money;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.btn_task_simple;
      TextView countTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (countTextView2 == null) {
        break missingId;
      }

      id = R.id.img_gold;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by a lookup, because findChildViewById searches
      // only below rootView and would never return the root. A root that is not a RelativeLayout
      // throws ClassCastException here, before recy_view and srl are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.recy_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // contentLayout and the first argument are the same RelativeLayout, passed twice so that
      // getRoot and the public field both reach it.
      return new ZkbkFragmentHomeBinding((RelativeLayout) rootView, bannerBgImageView, bannerLayout,
          countTextView, countTextView2, contentImageView, contentLayout, contentRecyclerView,
          refreshLayout);
    }
    // The root cast never sets id, so the message can only name one of the seven child lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
