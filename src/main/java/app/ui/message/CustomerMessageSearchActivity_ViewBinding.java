/*
 * Connects CustomerMessageSearchActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field, and sends clicks on the type label, the back button
 * and the clear-history button to Onclick. unbind reverses this by nulling the fields and
 * detaching the three click listeners, and it may run only once.
 */
package app.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public class CustomerMessageSearchActivity_ViewBinding implements Unbinder {
  private CustomerMessageSearchActivity target;

  private View tvTypeView;

  private View backView;

  private View clearHistoryView;

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain all eight ids;
   * the description string names the field or method in that error.
   */
  @UiThread
  public CustomerMessageSearchActivity_ViewBinding(final CustomerMessageSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", RecyclerView.class);
    // tv_type is both a field and a click source, so the found view is cast into the field and
    // also kept in tvTypeView, so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'Onclick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it after
    // the first one, so a fast double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.recommendViewGroup = Utils.findRequiredViewAsType(source, R.id.recommend_view, "field 'recommendViewGroup'", RecommendViewGroup.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rcy_filter = Utils.findRequiredViewAsType(source, R.id.rcy_filter, "field 'rcy_filter'", RecyclerView.class);
    // The back and clear buttons only route clicks and have no field in the activity, so only the
    // private copies here hold them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'Onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_history, "method 'Onclick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  /**
   * target is cleared before anything else, so a second call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerMessageSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.recyView = null;
    target.tv_type = null;
    target.recommendViewGroup = null;
    target.rlSearchHistory = null;
    target.rcy_filter = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
