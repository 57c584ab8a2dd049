/*
 * Binds the zkbk_task_search_history_item layout, whose root is itself a single TextView. bind
 * needs no id lookups: it checks the root for null and uses that one view as both the root and
 * contentText.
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

public final class ZkbkTaskSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root, since the layout has no children to look up.
   */
  @NonNull
  public final TextView contentText;

  private ZkbkTaskSearchHistoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_task_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskSearchHistoryItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookups of the other bindings; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException before any binding is
    // built.
    TextView contentText = (TextView) rootView;

    return new ZkbkTaskSearchHistoryItemBinding((TextView) rootView, contentText);
  }
}
