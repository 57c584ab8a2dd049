/*
 * Binds the zkbk_dg_xy_tip layout, giving typed fields for three TextView labels and one
 * TextBoldStyle inside a RelativeLayout root. Inflation goes through the three-argument inflate
 * into bind. bind resolves each view by id and throws with the resource name of the first one that
 * is absent.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkDgXyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextBoldStyle boldText;

  private ZkbkDgXyTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextBoldStyle boldText) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgXyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller gets a detached root and must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgXyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind casts. A true
    // attachToParent is handled by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_dg_xy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgXyTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // boldText is found under the id timeView, so the layout's TextBoldStyle must use that id
      // for this lookup to succeed.
      id = R.id.timeView;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new ZkbkDgXyTipBinding((RelativeLayout) rootView, firstLabel, secondLabel, thirdLabel,
          boldText);
    }
    // Reached only when a lookup broke out. id then holds the first missing view's id, which
    // getResourceName renders as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
