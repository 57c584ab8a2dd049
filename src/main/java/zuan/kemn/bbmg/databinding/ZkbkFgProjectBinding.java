/*
 * Gives typed access to eight descendants of layout zkbk_fg_project, including a
 * SmartRefreshLayout and two RecyclerViews. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child by ID and builds the binding only when all eight are found;
 * otherwise it throws. The fields are final and are set once in the private constructor.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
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

/**
 * Only bind calls the private constructor, so a binding never exists with any of its eight child
 * views absent.
 */
public final class ZkbkFgProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final TextView uploadText;

  private ZkbkFgProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull ImageView previewImage, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull RecyclerView gridList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView projectList,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.previewImage = previewImage;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.gridList = gridList;
    this.refreshLayout = refreshLayout;
    this.projectList = projectList;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFgProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This makes inflate return the layout root rather than the
    // parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.zkbk_fg_project, parent, false);
    // Attaching is done by hand after inflating. It requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgProjectBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup. A break therefore exits with id naming the view that
    // was not found, and the code after the block reports that view.
    missingId: {
      id = R.id.btn_more;
      // The generic lookup is cast to the declared type on assignment. A view with the right ID
      // but the wrong class throws ClassCastException rather than being treated as missing.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img_filter_type;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      // This lookup, for ID srl, runs sixth. If it fails, the six views after it are never looked
      // up, so only srl is reported.
      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_rcy;
      RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when the layout's top
      // element is some other view type.
      return new ZkbkFgProjectBinding((LinearLayout) rootView, emptyText, previewImage,
          contentLayout, toolbarLayout, gridList, refreshLayout, projectList, uploadText);
    }
    // Only a break reaches this line, so this line always names exactly one missing ID.
    // getResourceName renders that ID in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
