/*
 * Connects CustMessageListActivity's view fields and its two click handlers to the layout. The
 * search button is looked up once and serves both as the btnSearch field and as the source of a
 * debouncing listener calling Onclick, while the back area gets a listener calling onClick. unbind
 * nulls every field, detaches both listeners and throws if called a second time.
 */
package app.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class CustMessageListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  private CustMessageListActivity target;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public CustMessageListActivity_ViewBinding(final CustMessageListActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The quoted text names both the field and the method, so a missing view reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'Onclick'");
    // castView checks that the found view is a TextView before it is assigned to btnSearch.
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    viewSearch = view;
    // Rapid repeat taps are debounced before they reach Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
    // Each lookup throws if the layout lacks the id or holds another view type there.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tabFilter = Utils.findRequiredViewAsType(source, R.id.tab_filter, "field 'tabFilter'", CommonTabLayout.class);
    // The back area has no field; only its listener is kept, through viewBack.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.btnSearch = null;
    target.commonTabLayout = null;
    target.swipeRefreshLayout = null;
    target.tabFilter = null;

    // Detaching the listeners releases the activity reference each one holds through target.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
