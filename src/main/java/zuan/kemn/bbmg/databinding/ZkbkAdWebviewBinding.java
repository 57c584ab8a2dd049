/*
 * Inflates layout zkbk_ad_webview and binds its root LinearLayout to a SwipeRefreshLayout
 * (swipe_container), a TextView (tv_start_download) and the app's BaseWebView (wb_ad), found by
 * id. Both inflate overloads feed bind. bind resolves the three ids in a fixed order and either
 * returns the binding or throws a NullPointerException naming the first id not found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.BaseWebView;

public final class ZkbkAdWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BaseWebView webView;

  private ZkbkAdWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAdWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // to parent, which must then be non-null, is done separately.
    View root = inflater.inflate(R.layout.zkbk_ad_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAdWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id tracks the current lookup so the exception names the failing view; e.g. swipe_container
      // and tv_start_download present but wb_ad absent leaves id at R.id.wb_ad.
      id = R.id.swipe_container;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_start_download;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wb_ad;
      // Assigned to BaseWebView, so a view under wb_ad of another class fails with
      // ClassCastException at this line.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ZkbkAdWebviewBinding((LinearLayout) rootView, refreshLayout, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
