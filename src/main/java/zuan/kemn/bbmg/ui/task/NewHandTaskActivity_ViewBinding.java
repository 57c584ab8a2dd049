package zuan.kemn.bbmg.ui.task;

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
 * Binds NewHandTaskActivity's four view fields and sends clicks on id 2131231585 to onClick, which
 * finishes the activity. Every lookup throws if an id is missing or its view has the wrong type.
 */
public class NewHandTaskActivity_ViewBinding implements Unbinder {
  private NewHandTaskActivity target;

  private View view2131231585;

  @UiThread
  public NewHandTaskActivity_ViewBinding(final NewHandTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131232443, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, 2131231472, "field 'ivBack'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131231936, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rcyCommon = Utils.findRequiredViewAsType(source, 2131231144, "field 'rcyCommon'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131231585, "method 'onClick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Throws if called twice. The listener is removed because it captures target.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHandTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.swipeRefreshLayout = null;
    target.rcyCommon = null;

    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
