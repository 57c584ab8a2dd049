/*
 * Looks up PromotionDetailActivity's required views, assigns them to its fields and routes clicks
 * on four views to its Onclick method; unbind undoes all of this.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class PromotionDetailActivity_ViewBinding implements Unbinder {
  private PromotionDetailActivity target;

  /**
   * Click-target views are kept only so that unbind can remove their listeners.
   */
  private View viewCollection;

  private View viewClose;

  private View viewAccuse;

  private View viewComment;

  @UiThread
  public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout or has the wrong type, so
    // layout mistakes show up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcy_comment = Utils.findRequiredViewAsType(source, R.id.rcy_comment, "field 'rcy_comment'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btn_collection' and method 'Onclick'");
    target.btn_collection = Utils.castView(view, R.id.btn_collection, "field 'btn_collection'", ImageView.class);
    viewCollection = view;
    // A debouncing listener drops clicks that arrive before the previous one's post has run, so a
    // quick double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'Onclick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accuse, "method 'Onclick'");
    viewAccuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'Onclick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcy_comment = null;
    target.swipeRefreshLayout = null;
    target.btn_collection = null;

    // Removing the listeners drops their references to the activity.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAccuse.setOnClickListener(null);
    viewAccuse = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
