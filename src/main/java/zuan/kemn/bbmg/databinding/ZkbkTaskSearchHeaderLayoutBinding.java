/*
 * Binds the zkbk_task_search_header_layout bar: a keyword input and two text views under a
 * RelativeLayout root. inflate builds it and passes the root to bind. bind resolves each of the
 * three children and creates the binding only when all exist. A missing one raises
 * NullPointerException carrying its resource name.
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
import zuan.kemn.bbmg.widget.ClearEditText;

public final class ZkbkTaskSearchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read from ed_keyword and typed as the app's ClearEditText widget.
   */
  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TextView cancelText;

  /**
   * Read from submit_text; the search is confined to this root, so the same id used in other
   * layouts does not clash.
   */
  @NonNull
  public final TextView searchText;

  private ZkbkTaskSearchHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull TextView cancelText,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.cancelText = cancelText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_task_search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskSearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ed_keyword;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last; a root of another type throws ClassCastException.
      return new ZkbkTaskSearchHeaderLayoutBinding((RelativeLayout) rootView, searchEditText,
          cancelText, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
