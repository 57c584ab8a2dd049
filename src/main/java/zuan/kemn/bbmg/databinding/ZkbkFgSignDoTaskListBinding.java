/*
 * Binds layout zkbk_fg_sign_do_task_list, exposing a RecyclerView found under rcy_task and a
 * SmartRefreshLayout found under srl. inflate creates the tree and calls bind, which checks both
 * children in that order and throws on the first one absent. The constructor is private, so every
 * binding comes from bind with both fields non-null.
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

public final class ZkbkFgSignDoTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkFgSignDoTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.taskList = taskList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFgSignDoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root comes back detached, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgSignDoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_fg_sign_do_task_list, parent, false);
    // Attaching is done manually after inflating. It needs a non-null parent whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgSignDoTaskListBinding bind(@NonNull View rootView) {
    // Lookup order decides the error. A missing rcy_task is reported even when srl is also
    // missing.
    int id = R.id.rcy_task;
    RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
    if (taskList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.srl;
    // A view under srl with a class other than SmartRefreshLayout throws ClassCastException on
    // this assignment instead of reaching the null check.
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
    return new ZkbkFgSignDoTaskListBinding((LinearLayout) rootView, taskList, refreshLayout);
  }
}
