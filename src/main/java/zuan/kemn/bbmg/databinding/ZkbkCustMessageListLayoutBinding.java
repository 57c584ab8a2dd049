/*
 * Binds the zkbk_cust_message_list_layout layout: a LinearLayout root holding a TextView, two
 * CommonTabLayout widgets, a RecyclerView and a SmartRefreshLayout. inflate builds the tree from
 * the layout resource and delegates to bind. bind checks five IDs in order and throws a
 * NullPointerException naming the first absent one. Callers use the public final fields after
 * that; nothing is looked up again later.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkCustMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Bound to ID commonTabLayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound to ID recy_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound to ID tab_filter, the second CommonTabLayout in the layout.
   */
  @NonNull
  public final CommonTabLayout secondTabLayout;

  private ZkbkCustMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTabLayout secondTabLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondTabLayout = secondTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCustMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCustMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_cust_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCustMessageListLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      // The generic lookup takes CommonTabLayout from the assignment. A view of another type under
      // this ID would fail here with ClassCastException rather than being reported as missing.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      CommonTabLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      return new ZkbkCustMessageListLayoutBinding((LinearLayout) rootView, textView, tabLayout,
          recyclerView, refreshLayout, secondTabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry text, so when tab_filter is
    // absent the message ends in id/tab_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
