/*
 * Wraps the views of the zkbk_dg_exit_day_reward layout so callers can reach six child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id, and the private constructor only
 * stores what bind found, so every instance holds non-null views. A caller that already has an
 * inflated root can call bind directly, but that root must be a LinearLayout because bind casts it
 * to that type.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import app.R;

public final class ZkbkDgExitDayRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitDialogDayRewardIcon;

  @NonNull
  public final ShapeLinearLayout exitDialogDayRewardLayout;

  @NonNull
  public final ImageView exitDialogDayRewardLayoutMark;

  @NonNull
  public final ImageView exitDialogDayRewardRightIcon;

  @NonNull
  public final ImageView exitDialogDayRewardRightImageview;

  @NonNull
  public final TextView exitDialogDayRewardTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private ZkbkDgExitDayRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitDialogDayRewardIcon,
      @NonNull ShapeLinearLayout exitDialogDayRewardLayout,
      @NonNull ImageView exitDialogDayRewardLayoutMark,
      @NonNull ImageView exitDialogDayRewardRightIcon,
      @NonNull ImageView exitDialogDayRewardRightImageview,
      @NonNull TextView exitDialogDayRewardTitle) {
    this.rootView = rootView;
    this.exitDialogDayRewardIcon = exitDialogDayRewardIcon;
    this.exitDialogDayRewardLayout = exitDialogDayRewardLayout;
    this.exitDialogDayRewardLayoutMark = exitDialogDayRewardLayoutMark;
    this.exitDialogDayRewardRightIcon = exitDialogDayRewardRightIcon;
    this.exitDialogDayRewardRightImageview = exitDialogDayRewardRightImageview;
    this.exitDialogDayRewardTitle = exitDialogDayRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgExitDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgExitDayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root;
    // passing false stops the inflater from attaching, so the view is attached at most once, just
    // below.
    View root = inflater.inflate(R.layout.zkbk_dg_exit_day_reward, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent. The one-argument overload never
      // reaches this line with null, because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgExitDayRewardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each field is filled from the id looked up just before it: btn_cancel feeds
      // exitDialogDayRewardIcon, btn_go feeds the ShapeLinearLayout, and tv_tip feeds the title.
      id = R.id.btn_cancel;
      ImageView exitDialogDayRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardIcon == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ShapeLinearLayout exitDialogDayRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView exitDialogDayRewardLayoutMark = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardLayoutMark == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView exitDialogDayRewardRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardRightIcon == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView exitDialogDayRewardRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardRightImageview == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView exitDialogDayRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDayRewardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all six lookups have succeeded.
      return new ZkbkDgExitDayRewardBinding((LinearLayout) rootView, exitDialogDayRewardIcon,
          exitDialogDayRewardLayout, exitDialogDayRewardLayoutMark, exitDialogDayRewardRightIcon,
          exitDialogDayRewardRightImageview, exitDialogDayRewardTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_go is absent, the message names the btn_go resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
