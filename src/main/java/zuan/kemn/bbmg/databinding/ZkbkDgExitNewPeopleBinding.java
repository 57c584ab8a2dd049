/*
 * Holds typed references to the three required child views of the zkbk_dg_exit_new_people layout.
 * An instance is made by inflating that layout through either inflate overload or by binding an
 * existing root. In both cases bind resolves btn_cancel, btn_go and img_bg in that order and
 * throws if any is absent. Because the constructor is private and reached only after those checks,
 * each public field is non-null once an instance exists.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import app.R;

public final class ZkbkDgExitNewPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitDialogNewPeopleIcon;

  @NonNull
  public final ShapeLinearLayout exitDialogNewPeopleLayout;

  @NonNull
  public final ImageView exitDialogNewPeopleLayoutMark;

  /**
   * Takes views that bind has already confirmed exist. Nothing here checks for null.
   */
  private ZkbkDgExitNewPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitDialogNewPeopleIcon,
      @NonNull ShapeLinearLayout exitDialogNewPeopleLayout,
      @NonNull ImageView exitDialogNewPeopleLayoutMark) {
    this.rootView = rootView;
    this.exitDialogNewPeopleIcon = exitDialogNewPeopleIcon;
    this.exitDialogNewPeopleLayout = exitDialogNewPeopleLayout;
    this.exitDialogNewPeopleLayoutMark = exitDialogNewPeopleLayoutMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgExitNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgExitNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here only when attachToParent is false. Otherwise the addView call
    // below fails.
    View root = inflater.inflate(R.layout.zkbk_dg_exit_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgExitNewPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_cancel supplies the ImageView exitDialogNewPeopleIcon, btn_go the ShapeLinearLayout,
      // and img_bg the ImageView exitDialogNewPeopleLayoutMark.
      id = R.id.btn_cancel;
      ImageView exitDialogNewPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogNewPeopleIcon == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ShapeLinearLayout exitDialogNewPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogNewPeopleLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView exitDialogNewPeopleLayoutMark = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogNewPeopleLayoutMark == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ZkbkDgExitNewPeopleBinding((LinearLayout) rootView, exitDialogNewPeopleIcon,
          exitDialogNewPeopleLayout, exitDialogNewPeopleLayoutMark);
    }
    // Only a break reaches here, so id is the first id that was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
