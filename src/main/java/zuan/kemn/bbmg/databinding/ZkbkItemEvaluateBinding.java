/*
 * Binds an evaluate item layout whose root is itself a single TextView, so the binding has no
 * children to look up. inflate always ends in bind. bind checks the root for null and exposes the
 * same TextView both as the root and as textView.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class ZkbkItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both parameters are the same view object when called from bind.
   */
  private ZkbkItemEvaluateBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zkbk_item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEvaluateBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the casts without error and yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the text view itself; the cast throws ClassCastException if it is any
    // other view type.
    TextView textView = (TextView) rootView;

    return new ZkbkItemEvaluateBinding((TextView) rootView, textView);
  }
}
