/*
 * Gives typed access to the views of a logo-upload layout: close and delete icons, a tip text, the
 * logo preview, an upload icon and a submit text. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up all six children by id in a fixed order and returns a
 * binding only when every one is found.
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

import app.R;

/**
 * Typed handles to the views of the zkbk_task_up_logo layout. The layout's root must be a
 * LinearLayout.
 */
public final class ZkbkTaskUpLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvSubmit;

  private ZkbkTaskUpLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTip, @NonNull ImageView ivLogo, @NonNull ImageView ivDelete,
      @NonNull ImageView ivUpload, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.ivLogo = ivLogo;
    this.ivDelete = ivDelete;
    this.ivUpload = ivUpload;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskUpLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskUpLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false at inflate time makes the call return the layout root, which bind
    // needs. The optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_task_up_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskUpLogoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first view not found. For
    // example, a layout lacking iv_delete fails after iv_close, tv_tip and iv_logo are found, and
    // the error reports iv_delete.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ZkbkTaskUpLogoBinding((LinearLayout) rootView, ivClose, tvTip, ivLogo, ivDelete,
          ivUpload, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
