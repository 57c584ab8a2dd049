/*
 * Connects NewHandTaskActivity's view fields to views in its layout when constructed, and undoes
 * that in unbind. The activity reads the fields only between those two calls.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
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

/**
 * Binds NewHandTaskActivity's four view fields and sends clicks on id R.id.ll_left to onClick, which
 * finishes the activity. Every lookup throws if an id is missing or its view has the wrong type.
 */
public class NewHandTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private NewHandTaskActivity target;

  /**
   * Kept only so unbind can remove the listener from the ll_left view.
   */
  private View view2131231585;

  /**
   * Must run on the main thread. Its DebouncingOnClickListener ignores a second tap until its
   * posted re-enable has run.
   */
  @UiThread
  public NewHandTaskActivity_ViewBinding(final NewHandTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rcyCommon = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'rcyCommon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHandTaskActivity target = this.target;
    // A second unbind throws here before touching the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.swipeRefreshLayout = null;
    target.rcyCommon = null;

    // The listener captures the activity, so detaching it drops that reference from the view.
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
