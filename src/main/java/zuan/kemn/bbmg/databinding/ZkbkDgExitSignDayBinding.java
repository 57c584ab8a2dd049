/*
 * Binds three ImageViews from the zkbk_dg_exit_sign_day layout to final fields so callers can use
 * them without looking them up. The inflate overloads create the tree and hand the root to bind.
 * bind finds each view by id and throws on the first one that is absent, so a built instance never
 * holds a null view. The root is cast to LinearLayout.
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

import app.R;

public final class ZkbkDgExitSignDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitDialogSignDayIcon;

  @NonNull
  public final ImageView exitDialogSignDayLayoutMark;

  @NonNull
  public final ImageView exitDialogSignDayRightImageview2;

  /**
   * Reached only from bind once every view has been found.
   */
  private ZkbkDgExitSignDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitDialogSignDayIcon, @NonNull ImageView exitDialogSignDayLayoutMark,
      @NonNull ImageView exitDialogSignDayRightImageview2) {
    this.rootView = rootView;
    this.exitDialogSignDayIcon = exitDialogSignDayIcon;
    this.exitDialogSignDayLayoutMark = exitDialogSignDayLayoutMark;
    this.exitDialogSignDayRightImageview2 = exitDialogSignDayRightImageview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgExitSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgExitSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create layout parameters but not to attach. Attaching below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zkbk_dg_exit_sign_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgExitSignDayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Every lookup here expects an ImageView. btn_cancel, btn_go and img_bg fill
      // exitDialogSignDayIcon, exitDialogSignDayLayoutMark and exitDialogSignDayRightImageview2
      // respectively.
      id = R.id.btn_cancel;
      ImageView exitDialogSignDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogSignDayIcon == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ImageView exitDialogSignDayLayoutMark = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogSignDayLayoutMark == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView exitDialogSignDayRightImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogSignDayRightImageview2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ZkbkDgExitSignDayBinding((LinearLayout) rootView, exitDialogSignDayIcon,
          exitDialogSignDayLayoutMark, exitDialogSignDayRightImageview2);
    }
    // id names the missing view. For example, a layout without img_bg but with the other two
    // produces a message naming img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
