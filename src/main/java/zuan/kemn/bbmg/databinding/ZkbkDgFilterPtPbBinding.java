/*
 * Binds the zkbk_dg_filter_pt_pb layout: a TextView, a RecyclerView and a TextBoldStyle view, held
 * as final fields under a LinearLayout root. Inflating goes through the inflate overloads, which
 * delegate to bind. bind resolves btn_sure, rcy_filter and tv_title in that order and builds the
 * instance only when all three are present. The RecyclerView is returned as found, and nothing
 * here sets its adapter or layout manager.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkDgFilterPtPbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rt4;

  @NonNull
  public final RecyclerView choicePtlist;

  @NonNull
  public final TextBoldStyle choicePtTitle;

  /**
   * Private, so the only path here is through bind's successful lookups.
   */
  private ZkbkDgFilterPtPbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rt4, @NonNull RecyclerView choicePtlist,
      @NonNull TextBoldStyle choicePtTitle) {
    this.rootView = rootView;
    this.rt4 = rt4;
    this.choicePtlist = choicePtlist;
    this.choicePtTitle = choicePtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgFilterPtPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgFilterPtPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.zkbk_dg_filter_pt_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgFilterPtPbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_sure supplies rt4, rcy_filter supplies choicePtlist, and tv_title supplies
      // choicePtTitle, which must be a TextBoldStyle.
      id = R.id.btn_sure;
      TextView rt4 = ViewBindings.findChildViewById(rootView, id);
      if (rt4 == null) {
        break missingId;
      }

      id = R.id.rcy_filter;
      RecyclerView choicePtlist = ViewBindings.findChildViewById(rootView, id);
      if (choicePtlist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextBoldStyle choicePtTitle = ViewBindings.findChildViewById(rootView, id);
      if (choicePtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ZkbkDgFilterPtPbBinding((LinearLayout) rootView, rt4, choicePtlist, choicePtTitle);
    }
    // id holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
