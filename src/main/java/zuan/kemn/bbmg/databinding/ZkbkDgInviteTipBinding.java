/*
 * Collects five required child views of the zkbk_dg_invite_tip layout into final fields, with a
 * RelativeLayout as the root. The inflate overloads create the view tree and delegate to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only once
 * every view is found. A missing view ends binding with a NullPointerException that names the
 * first absent id, so a returned instance has every field set.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDgInviteTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogInviteTipIcon;

  @NonNull
  public final TextView dialogInviteTipTitle;

  @NonNull
  public final ImageView dialogInviteTiptop;

  @NonNull
  public final LinearLayout inviteLfL1;

  @NonNull
  public final LinearLayout inviteLfL2;

  /**
   * Receives only views that bind has already found.
   */
  private ZkbkDgInviteTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogInviteTipIcon, @NonNull TextView dialogInviteTipTitle,
      @NonNull ImageView dialogInviteTiptop, @NonNull LinearLayout inviteLfL1,
      @NonNull LinearLayout inviteLfL2) {
    this.rootView = rootView;
    this.dialogInviteTipIcon = dialogInviteTipIcon;
    this.dialogInviteTipTitle = dialogInviteTipTitle;
    this.dialogInviteTiptop = dialogInviteTiptop;
    this.inviteLfL1 = inviteLfL1;
    this.inviteLfL2 = inviteLfL2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgInviteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgInviteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being attached. When attachToParent
    // is true the parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.zkbk_dg_invite_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgInviteTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_close fills dialogInviteTipIcon, btn_go fills dialogInviteTipTitle as a TextView, and
      // img_check fills dialogInviteTiptop.
      id = R.id.btn_close;
      ImageView dialogInviteTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteTipIcon == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView dialogInviteTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteTipTitle == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView dialogInviteTiptop = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteTiptop == null) {
        break missingId;
      }

      // img_risk_tip and ll_check_tip must both be LinearLayouts, since they are assigned to
      // inviteLfL1 and inviteLfL2.
      id = R.id.img_risk_tip;
      LinearLayout inviteLfL1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteLfL1 == null) {
        break missingId;
      }

      id = R.id.ll_check_tip;
      LinearLayout inviteLfL2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteLfL2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout roots elsewhere. Any other
      // root type throws ClassCastException.
      return new ZkbkDgInviteTipBinding((RelativeLayout) rootView, dialogInviteTipIcon,
          dialogInviteTipTitle, dialogInviteTiptop, inviteLfL1, inviteLfL2);
    }
    // id is the first missing one. For example, if img_check is absent, btn_close and btn_go were
    // found and the message names img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
