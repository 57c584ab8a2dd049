/*
 * Gives typed access to the new-people-area layout: a tab bar, a list and a refresh container.
 * inflate creates the layout and calls bind, which looks up the three views in order. bind returns
 * a binding only if all three are found; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkAcNewPeopleAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from the view with ID flowIndicator, so the layout must keep that ID for this field to
   * resolve.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZkbkAcNewPeopleAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull RecyclerView peopleList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.peopleList = peopleList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcNewPeopleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcNewPeopleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_ac_new_people_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcNewPeopleAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name the failing view. For example, a
      // layout missing refreshLayout passes the first two checks and reports refreshLayout.
      id = R.id.flowIndicator;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.peopleList;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws.
      return new ZkbkAcNewPeopleAreaBinding((LinearLayoutCompat) rootView, tabLayout, peopleList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
