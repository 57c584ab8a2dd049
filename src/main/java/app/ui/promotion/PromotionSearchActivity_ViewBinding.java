/*
 * Connects the activity's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each view by id and routes clicks on the delete-history, back and
 * search views to toClick. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may run only once.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public class PromotionSearchActivity_ViewBinding implements Unbinder {
  private PromotionSearchActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View deleteHistoryView;

  private View backView;

  private View searchView;

  @UiThread
  public PromotionSearchActivity_ViewBinding(final PromotionSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at binding time.
    target.recommendViewGroup = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommendViewGroup'", RecommendViewGroup.class);
    target.recyclerSearchResult = Utils.findRequiredViewAsType(source, R.id.recycler_search_result, "field 'recyclerSearchResult'", RecyclerView.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_message, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_history_view, "method 'toClick'");
    deleteHistoryView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so toClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'toClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'toClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendViewGroup = null;
    target.recyclerSearchResult = null;
    target.rlSearchHistory = null;
    target.etSearch = null;
    target.swipeRefreshLayout = null;

    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
