/*
 * Binds the splash layout's single required image view to its FrameLayout root. inflate builds the
 * view tree and passes it to bind. bind throws a NullPointerException naming the id when the image
 * is absent.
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
 * Typed handles to the views of the zkbk_start_layout layout (the splash). The layout's root must
 * be a FrameLayout.
 */
public final class ZkbkStartLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView startImage;

  private ZkbkStartLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView startImage) {
    this.rootView = rootView;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned and bound. A true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkStartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      return new ZkbkStartLayoutBinding((FrameLayout) rootView, startImage);
    }
    // Reached only when the lookup above broke out. id then holds the missing view's id, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
