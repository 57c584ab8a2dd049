/*
 * Binds the zkbk_fragment_signday_my tree, a LinearLayout root with three TextViews, into a holder
 * whose final fields reach those views directly. bind looks up tv_get_money, tv_sign_day and
 * tv_total_money below the root in that order and builds the binding only when all three exist.
 * The inflate overloads inflate the layout and hand the result to bind.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkFragmentSigndayMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from tv_get_money; contentTextView2 and contentTextView3 come from tv_sign_day and
   * tv_total_money.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView contentTextView3;

  private ZkbkFragmentSigndayMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView contentTextView2,
      @NonNull TextView contentTextView3) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkFragmentSigndayMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFragmentSigndayMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent, when given, only
    // supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.zkbk_fragment_signday_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFragmentSigndayMyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.tv_get_money;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView contentTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView contentTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView3 == null) {
        break missingId;
      }

      // Reached only if all three lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ZkbkFragmentSigndayMyBinding((LinearLayout) rootView, contentTextView,
          contentTextView2, contentTextView3);
    }
    // For example, a layout lacking tv_sign_day ends here with id set to tv_sign_day, and
    // tv_total_money is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
