/*
 * Binds the zkbk_follow_layout tree: a LinearLayout root holding a LinearLayout under
 * me_follow_content_layout and the project's CommonTabLayout under tab_follow. bind finds both
 * below the root, in that order, and passes them to the private constructor. The inflate overloads
 * inflate the layout and then call bind, so both paths apply the same checks.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed to the project's CommonTabLayout, so the tab_follow element must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout contentTabLayout;

  private ZkbkFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CommonTabLayout contentTabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTabLayout = contentTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; it is attached below only
    // on request.
    View root = inflater.inflate(R.layout.zkbk_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFollowLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.me_follow_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_follow;
      CommonTabLayout contentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTabLayout == null) {
        break missingId;
      }

      return new ZkbkFollowLayoutBinding((LinearLayout) rootView, contentLayout, contentTabLayout);
    }
    // If me_follow_content_layout is missing, tab_follow is never looked up and the message names
    // me_follow_content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
