/*
 * Binds the zkbk_task_layout screen: a header, a tab strip, a divider and a ViewPager inside a
 * RelativeLayout. inflate builds the tree and bind resolves each child in a fixed order. The
 * header is a separate included layout, so bind wraps it in its own
 * ZkbkCommonWhiteHeaderLayoutBinding rather than exposing its views directly. If any required id
 * is missing, bind throws NullPointerException with that id's resource name.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from task_content_layout, not from an id matching the field name.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A nested binding built from the view at ll_provider_one; its own children are reached through
   * this object.
   */
  @NonNull
  public final ZkbkCommonWhiteHeaderLayoutBinding headerBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager viewPager;

  private ZkbkTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull ZkbkCommonWhiteHeaderLayoutBinding headerBinding, @NonNull View dividerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.headerBinding = headerBinding;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, comes back for bind; when
    // attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.zkbk_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.task_content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The header is first found as a plain View, so a missing include is reported by id here
      // before the nested bind runs.
      id = R.id.ll_provider_one;
      View layout_provider_one = ViewBindings.findChildViewById(rootView, id);
      if (layout_provider_one == null) {
        break missingId;
      }
      // Delegating to the header's bind lets that class check its own children; this happens
      // before the divider and pager lookups.
      ZkbkCommonWhiteHeaderLayoutBinding headerBinding = ZkbkCommonWhiteHeaderLayoutBinding.bind(layout_provider_one);

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new ZkbkTaskLayoutBinding((RelativeLayout) rootView, contentLayout, tabLayout,
          headerBinding, dividerView, viewPager);
    }
    // The id left by the last failed lookup is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
