/*
 * Wraps an inflated R.layout.zkbk_promotion_report view tree and keeps direct references to five
 * of its descendants: a header TextView, a search EditText, two RecyclerViews and an empty-state
 * TextView. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. So every instance has all five references non-null and a LinearLayout root.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkPromotionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView emptyText;

  private ZkbkPromotionReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull EditText searchInput,
      @NonNull RecyclerView recordList, @NonNull RecyclerView detailList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.searchInput = searchInput;
    this.recordList = recordList;
    this.detailList = detailList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPromotionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately with addView, so calling with attachToParent true and a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.zkbk_promotion_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id names
    // the first missing view in this order. For example, a layout lacking both search_input and
    // empty_text is reported as missing search_input.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type makes bind
      // throw ClassCastException after all five lookups have already succeeded.
      return new ZkbkPromotionReportBinding((LinearLayout) rootView, headerText, searchInput,
          recordList, detailList, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
