/*
 * Gives typed access to the sign-history layout: a tab bar, back icon, list container, empty-state
 * layout and view pager. inflate creates the layout and calls bind, which looks up these five
 * children in a fixed order. bind returns a binding only when every one is present, and reports
 * the first missing ID in a NullPointerException.
 */
package zuan.kemn.bbmg.databinding;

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
import androidx.viewpager.widget.ViewPager;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkAcSignHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID flowIndicator, while backIcon and listContainer come from iv_left and flt_left,
   * so field names do not match their IDs.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ViewPager viewPager;

  private ZkbkAcSignHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView backIcon,
      @NonNull LinearLayout listContainer, @NonNull RelativeLayout emptyLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.backIcon = backIcon;
    this.listContainer = listContainer;
    this.emptyLayout = emptyLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_ac_sign_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcSignHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so after a break id names the view that failed.
      // With no viewPager, the four earlier checks pass and viewPager is reported.
      id = R.id.flowIndicator;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.flt_left;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZkbkAcSignHistoryBinding((LinearLayout) rootView, tabLayout, backIcon, listContainer,
          emptyLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
