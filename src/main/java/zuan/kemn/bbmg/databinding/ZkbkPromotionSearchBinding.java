/*
 * Holds references to eight descendants of an inflated R.layout.zkbk_promotion_search tree,
 * including a ClearEditText for the keyword, a RecommendViewGroup, a result RecyclerView, a
 * RelativeLayout empty state and a SmartRefreshLayout. Instances come only from bind, directly or
 * through either inflate overload, and only once every view has been found. The public fields are
 * final and set once, so they point at the same views for the life of the binding.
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
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public final class ZkbkPromotionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecommendViewGroup recommendGroup;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkPromotionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull ClearEditText keywordInput,
      @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
      @NonNull RecommendViewGroup recommendGroup, @NonNull RecyclerView resultList,
      @NonNull RelativeLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.keywordInput = keywordInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.recommendGroup = recommendGroup;
    this.resultList = resultList;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPromotionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no parent to build params from, and
    // the root is returned unattached, ready to be added or set as content later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. bind depends on that for its LinearLayout cast, and addView then does the
    // attaching.
    View root = inflater.inflate(R.layout.zkbk_promotion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cancel_text to refresh_layout and stop at the first null, leaving that id
    // in id. If only result_list and refresh_layout were absent, the exception would name
    // result_list, and refresh_layout would never be searched.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.keyword_input;
      ClearEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.recommend_group;
      RecommendViewGroup recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ZkbkPromotionSearchBinding((LinearLayout) rootView, cancelText, keywordInput,
          clearIcon, searchIcon, recommendGroup, resultList, emptyLayout, refreshLayout);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing keyword
    // input gives a message ending in id/keyword_input instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
