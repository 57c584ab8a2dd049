/*
 * Looks up RedPacketDialog's avatar image and name text plus three buttons in the inflated layout,
 * and forwards each button's debounced clicks to toClick, which branches on the view id. The three
 * button views are stored only to detach their listeners in unbind. unbind then clears them, the
 * two fields and the target, so it works once and throws on any later call.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
  private RedPacketDialog target;

  private View completeTaskView;

  private View closeView;

  private View recordView;

  @UiThread
  public RedPacketDialog_ViewBinding(RedPacketDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing from the layout or, for typed lookups, when the
    // view is of another class, naming the field or method in the message.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_complete_task, "method 'toClick'");
    completeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same method; the clicked view's id is what tells the branches
        // apart.
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'toClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "method 'toClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.tvUserName = null;

    completeTaskView.setOnClickListener(null);
    completeTaskView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
