/*
 * Binds layout zkbk_fg_sign_do_alread_list to two typed fields: a RecyclerView found under
 * rcy_task and a SmartRefreshLayout found under srl. The inflate overloads build the tree and call
 * bind. bind verifies both children in order and throws NullPointerException naming the first
 * missing ID.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ZkbkFgSignDoAlreadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkFgSignDoAlreadListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFgSignDoAlreadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgSignDoAlreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_fg_sign_do_alread_list, parent, false);
    // Calling with attachToParent true and a null parent throws when addView is called, so
    // attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgSignDoAlreadListBinding bind(@NonNull View rootView) {
    // rcy_task is checked before srl. When both are missing, the message names only rcy_task.
    int id = R.id.rcy_task;
    RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
    if (recordList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.srl;
    // The generic lookup casts on assignment. A view under srl that is not a SmartRefreshLayout
    // throws ClassCastException rather than NullPointerException.
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Both views are non-null here. The root itself must be a LinearLayout, or this cast throws
    // ClassCastException.
    return new ZkbkFgSignDoAlreadListBinding((LinearLayout) rootView, recordList, refreshLayout);
  }
}
