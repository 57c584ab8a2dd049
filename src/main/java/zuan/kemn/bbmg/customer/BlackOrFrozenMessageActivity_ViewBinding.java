/*
 * Connects BlackOrFrozenMessageActivity's four annotated view fields and its back-area click
 * handler to views found in the source view, and clears them again in unbind. Each lookup throws
 * if its view is missing or of the wrong type, so the layout must contain all five ids. A second
 * unbind throws because target is cleared on the first.
 */
package zuan.kemn.bbmg.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class BlackOrFrozenMessageActivity_ViewBinding implements Unbinder {
  private BlackOrFrozenMessageActivity target;

  private View clickView;

  @UiThread
  public BlackOrFrozenMessageActivity_ViewBinding(final BlackOrFrozenMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.llLeft, "method 'onClick'");
    clickView = view;
    // The clicked view is passed on to onClick; the debouncing listener drops a click that arrives
    // right after another one.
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
    BlackOrFrozenMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.commonTabLayout = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
