/*
 * Binds MakeMoneyContentFragment's fields to views in source for ButterKnife. It routes clicks on
 * the four sort tabs and the filter row to toOnclick, which switches on the clicked view's id.
 * Each clickable view is also kept in a field here, so that unbind can remove its listener. unbind
 * may run only once and nulls every fragment field the constructor set.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeMoneyContentFragment_ViewBinding implements Unbinder {
  private MakeMoneyContentFragment target;

  /**
   * Sort tab views and, last, the filter row, kept only so unbind can detach their listeners.
   */
  private View view2131232154;

  private View view2131232155;

  private View view2131232156;

  private View view2131232157;

  private View view2131231571;

  @UiThread
  public MakeMoneyContentFragment_ViewBinding(final MakeMoneyContentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each tab is looked up once and cast to TextView for the field. The same view gets the click
    // listener, so the field and the click source are one object.
    view = Utils.findRequiredView(source, R.id.tv_filter_1, "field 'tvFilter1' and method 'toOnclick'");
    target.tvFilter1 = Utils.castView(view, R.id.tv_filter_1, "field 'tvFilter1'", TextView.class);
    view2131232154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_2, "field 'tvFilter2' and method 'toOnclick'");
    target.tvFilter2 = Utils.castView(view, R.id.tv_filter_2, "field 'tvFilter2'", TextView.class);
    view2131232155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_3, "field 'tvFilter3' and method 'toOnclick'");
    target.tvFilter3 = Utils.castView(view, R.id.tv_filter_3, "field 'tvFilter3'", TextView.class);
    view2131232156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_4, "field 'tvFilter4' and method 'toOnclick'");
    target.tvFilter4 = Utils.castView(view, R.id.tv_filter_4, "field 'tvFilter4'", TextView.class);
    view2131232157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    // Plain lookups with a type check; these views get no listener.
    target.recyTaskList = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyTaskList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The filter row is stored untyped, both in the fragment's field and here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_filter_type, "field 'll_filter_type' and method 'toOnclick'");
    target.ll_filter_type = view;
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
    // Label and arrow whose selected state toOnclick sets when the popup opens; the popup's
    // dismiss listener clears it.
    target.tv_filter_type = Utils.findRequiredView(source, R.id.tv_filter_type, "field 'tv_filter_type'");
    target.img_filter_type = Utils.findRequiredView(source, R.id.img_filter_type, "field 'img_filter_type'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyContentFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter1 = null;
    target.tvFilter2 = null;
    target.tvFilter3 = null;
    target.tvFilter4 = null;
    target.recyTaskList = null;
    target.swipeRefreshLayout = null;
    target.ll_filter_type = null;
    target.tv_filter_type = null;
    target.img_filter_type = null;

    // Listeners are removed so the views no longer reference the fragment.
    view2131232154.setOnClickListener(null);
    view2131232154 = null;
    view2131232155.setOnClickListener(null);
    view2131232155 = null;
    view2131232156.setOnClickListener(null);
    view2131232156 = null;
    view2131232157.setOnClickListener(null);
    view2131232157 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
  }
}
