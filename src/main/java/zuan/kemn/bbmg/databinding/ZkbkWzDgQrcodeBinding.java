/*
 * Binds the QR-code dialog layout, whose only required child is the cancel image, to its
 * FrameLayout root. inflate creates the views and delegates to bind, so both paths check the same
 * id and fail the same way.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Typed handles to the views of the zkbk_wz_dg_qrcode layout (the invite QR-code dialog). The
 * layout's root must be a FrameLayout.
 */
public final class ZkbkWzDgQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  private ZkbkWzDgQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkWzDgQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkWzDgQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root rather
    // than parent. A true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_wz_dg_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkWzDgQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Reached only when iv_cancel was found; the root must be a FrameLayout or the cast throws.
      return new ZkbkWzDgQrcodeBinding((FrameLayout) rootView, ivCancel);
    }
    // id still holds iv_cancel when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
