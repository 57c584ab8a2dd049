/*
 * Binds the zkbk_dg_sm_tip layout. inflate inflates it and hands the root to bind, which finds the
 * text, icon, inner container and label by id and wraps them with the LinearLayoutCompat root. A
 * missing view stops binding with an exception naming its id, so a returned object never holds a
 * null view.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import app.R;

public final class ZkbkDgSmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView tipText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayoutCompat tipContainer;

  @NonNull
  public final TextView tipLabel;

  private ZkbkDgSmTipBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeTextView tipText,
      @NonNull ImageView tipIcon, @NonNull LinearLayoutCompat tipContainer,
      @NonNull TextView tipLabel) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.tipIcon = tipIcon;
    this.tipContainer = tipContainer;
    this.tipLabel = tipLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgSmTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, so the root's layout width and height attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgSmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_dg_sm_tip, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgSmTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tipText;
      ShapeTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The icon is looked up under the id imageView, not a tip-specific id, so the layout must
      // give the icon that id.
      id = R.id.imageView;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      LinearLayoutCompat tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tipLabel;
      TextView tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      return new ZkbkDgSmTipBinding((LinearLayoutCompat) rootView, tipText, tipIcon, tipContainer,
          tipLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
