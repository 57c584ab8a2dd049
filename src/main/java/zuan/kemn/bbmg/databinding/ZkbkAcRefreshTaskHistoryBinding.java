/*
 * Gives typed access to the refresh-task-history layout: two text views and a list. inflate
 * creates the layout and calls bind, which checks the three required children in order. The first
 * absent child ends the search with a NullPointerException naming its ID; otherwise the binding is
 * built.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkAcRefreshTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView historyList;

  private ZkbkAcRefreshTaskHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerText, @NonNull TextView countText,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.countText = countText;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcRefreshTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters declared on the root are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcRefreshTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_ac_refresh_task_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcRefreshTaskHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the ID of the view not
      // found, such as countText when only headerText exists.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // Reached only if all three views were found; the root must be a LinearLayoutCompat.
      return new ZkbkAcRefreshTaskHistoryBinding((LinearLayoutCompat) rootView, headerText,
          countText, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
