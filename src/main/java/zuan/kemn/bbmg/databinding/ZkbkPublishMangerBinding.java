/*
 * Binds R.layout.zkbk_publish_manger, a RelativeLayout root holding a ShapeTextView button, a
 * CommonTabLayout, a ViewPager, a title TextView, a divider View and two RelativeLayout
 * containers. One child, header_binding, is an included layout. bind finds its root view and hands
 * it to ZkbkCommonWhiteHeaderLayoutBinding.bind, so headerBinding exposes a nested binding rather
 * than a view. The eight lookups run in field order and stop at the first missing id.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkPublishMangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView publishButton;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RelativeLayout pagerContainer;

  /**
   * Typed as a binding, not a View. The included header's root view is reached through that
   * binding's getRoot, and its own views through its fields.
   */
  @NonNull
  public final ZkbkCommonWhiteHeaderLayoutBinding headerBinding;

  /**
   * Declared as a plain View, so any view class carrying the divider id satisfies the lookup and
   * no cast can fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ZkbkPublishMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView publishButton, @NonNull RelativeLayout tabContainer,
      @NonNull CommonTabLayout tabLayout, @NonNull RelativeLayout pagerContainer,
      @NonNull ZkbkCommonWhiteHeaderLayoutBinding headerBinding, @NonNull View divider,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.publishButton = publishButton;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.pagerContainer = pagerContainer;
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPublishMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPublishMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the inflater returns the RelativeLayout itself rather than
    // parent. When attachToParent is true, it is appended to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.zkbk_publish_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPublishMangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.publish_button;
      ShapeTextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.pager_container;
      RelativeLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs before divider, title_text and view_pager are looked up. Any
      // exception it throws therefore leaves this method before those ids are checked.
      ZkbkCommonWhiteHeaderLayoutBinding binding_headerBinding = ZkbkCommonWhiteHeaderLayoutBinding.bind(headerBinding);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZkbkPublishMangerBinding((RelativeLayout) rootView, publishButton, tabContainer,
          tabLayout, pagerContainer, binding_headerBinding, divider, titleText, viewPager);
    }
    // Only a null from the lookups in this method reaches here. id then holds the first missing
    // one, and getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
