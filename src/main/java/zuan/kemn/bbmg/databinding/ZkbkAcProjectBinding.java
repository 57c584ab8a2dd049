/*
 * Gives typed access to the project layout's one required child, a MyRelativeLayout container.
 * inflate builds the layout, and bind finds that child or throws a NullPointerException with its
 * resource name if it is missing.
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
import zuan.kemn.bbmg.widget.MyRelativeLayout;

public final class ZkbkAcProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRelativeLayout projectContainer;

  private ZkbkAcProjectBinding(@NonNull LinearLayout rootView,
      @NonNull MyRelativeLayout projectContainer) {
    this.rootView = rootView;
    this.projectContainer = projectContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind runs on the layout's own root. The root is added
    // to parent afterward only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zkbk_ac_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.projectContainer;
      MyRelativeLayout projectContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ZkbkAcProjectBinding((LinearLayout) rootView, projectContainer);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
