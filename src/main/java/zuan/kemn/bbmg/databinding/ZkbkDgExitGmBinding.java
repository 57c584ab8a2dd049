/*
 * Gives typed access to three child views of the zkbk_dg_exit_gm layout. The inflate overloads
 * create the tree and delegate to bind, which resolves each id in order and builds the instance
 * only if all three exist. The resulting fields are final and non-null, and the root must be a
 * LinearLayout.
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

public final class ZkbkDgExitGmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitDialogGmIcon;

  @NonNull
  public final ShapeLinearLayout exitDialogGmLayout;

  @NonNull
  public final ImageView exitDialogGmLayoutMark;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private ZkbkDgExitGmBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitDialogGmIcon,
      @NonNull ShapeLinearLayout exitDialogGmLayout,
      @NonNull ImageView exitDialogGmLayoutMark) {
    this.rootView = rootView;
    this.exitDialogGmIcon = exitDialogGmIcon;
    this.exitDialogGmLayout = exitDialogGmLayout;
    this.exitDialogGmLayoutMark = exitDialogGmLayoutMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgExitGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgExitGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout parameters to
    // the root. Attachment is then done once, by hand, when asked for.
    View root = inflater.inflate(R.layout.zkbk_dg_exit_gm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgExitGmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: btn_cancel is checked
      // first, then btn_go, then img_bg.
      id = R.id.btn_cancel;
      ImageView exitDialogGmIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogGmIcon == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ShapeLinearLayout exitDialogGmLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogGmLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView exitDialogGmLayoutMark = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogGmLayoutMark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ZkbkDgExitGmBinding((LinearLayout) rootView, exitDialogGmIcon, exitDialogGmLayout,
          exitDialogGmLayoutMark);
    }
    // id is the lookup that came back null. Its resource name is turned into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
