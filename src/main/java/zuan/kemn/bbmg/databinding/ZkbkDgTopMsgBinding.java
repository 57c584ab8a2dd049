/*
 * Binds the zkbk_dg_top_msg layout, whose views are a ShadowLayout, a ShapeTextView badge and
 * three TextBoldStyle texts under a LinearLayoutCompat root. Each inflate overload inflates the
 * layout and delegates to bind. bind resolves the five views in a fixed order and either builds
 * the binding with all of them or throws, naming the first id it could not find.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

import app.R;
import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkDgTopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShapeTextView badgeText;

  @NonNull
  public final TextBoldStyle titleView;

  @NonNull
  public final TextBoldStyle messageView;

  @NonNull
  public final TextBoldStyle timeView;

  private ZkbkDgTopMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull ShapeTextView badgeText,
      @NonNull TextBoldStyle titleView, @NonNull TextBoldStyle messageView,
      @NonNull TextBoldStyle timeView) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.badgeText = badgeText;
    this.titleView = titleView;
    this.messageView = messageView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root instead of the parent,
    // so the cast in bind sees the expected type. When a parent is given, it still shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.zkbk_dg_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgTopMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw with id still set, so later views are not
    // checked once one is missing.
    missingId: {
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.badgeText;
      ShapeTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextBoldStyle titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // messageView is resolved from the id tipLabel rather than a message id, so that is the id
      // the layout must carry for this field.
      id = R.id.tipLabel;
      TextBoldStyle messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextBoldStyle timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayoutCompat, this cast throws ClassCastException, which
      // is not turned into the missing-view message.
      return new ZkbkDgTopMsgBinding((LinearLayoutCompat) rootView, shadowLayout, badgeText,
          titleView, messageView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
