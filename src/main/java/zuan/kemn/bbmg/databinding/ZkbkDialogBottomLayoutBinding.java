/*
 * Binds the zkbk_dialog_bottom_layout layout, exposing three TextViews under a LinearLayout root.
 * Both inflate overloads end in bind. bind resolves the three views by id in order and builds the
 * binding only when all are present; otherwise it throws with the resource name of the first
 * missing id.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView secondItem;

  @NonNull
  public final TextView thirdItem;

  private ZkbkDialogBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstItem, @NonNull TextView secondItem, @NonNull TextView thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the caller places the returned root, and its layout width and height
    // attributes apply only once it has a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_dialog_bottom_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDialogBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out immediately, so firstItem, secondItem and thirdItem are checked
    // in that order and the first absent one is reported.
    missingId: {
      id = R.id.firstItem;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      TextView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      TextView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other type throws ClassCastException here.
      return new ZkbkDialogBottomLayoutBinding((LinearLayout) rootView, firstItem, secondItem,
          thirdItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
