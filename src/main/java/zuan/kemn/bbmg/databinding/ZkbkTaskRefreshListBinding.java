/*
 * Binds the zkbk_task_refresh_list layout: a SmartRefreshLayout around a RecyclerView, plus an
 * empty-state text and a button, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind finds all four children and only then builds the binding, throwing
 * NullPointerException with the id name when one is missing.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public final class ZkbkTaskRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from refresh_action_button and typed as Button, so the XML view there must be a Button or
   * a subclass.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library; bind requires the view at
   * refresh_layout to be that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkTaskRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView emptyText, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.zkbk_task_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskRefreshListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The list is looked up before its refresh container, so both must be descendants of the root,
    // not only direct children.
    missingId: {
      id = R.id.refresh_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This root is a LinearLayout, unlike the RelativeLayout roots of the other task bindings;
      // another root type throws ClassCastException here.
      return new ZkbkTaskRefreshListBinding((LinearLayout) rootView, actionButton, emptyText,
          listView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
