/*
 * Connects RedPackPushActivity to its layout. The constructor looks up the avatar ImageView and
 * the name TextView into the activity's fields. It also attaches debouncing click listeners to the
 * task-detail, close and record views, and each listener forwards to toClick. unbind undoes both
 * steps and can run only once per instance.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RedPackPushActivity_ViewBinding implements Unbinder {
  private RedPackPushActivity target;

  /**
   * Kept so unbind can detach the listeners that the constructor attached.
   */
  private View viewRecord;

  private View viewTaskDetail;

  private View viewClose;

  @UiThread
  public RedPackPushActivity_ViewBinding(final RedPackPushActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when an id is absent from source, so the layout must contain
    // all five ids.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_detail, "method 'toClick'");
    viewTaskDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'toClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'toClick'");
    viewRecord = view;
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
    RedPackPushActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity fields and the listeners drops the references from the views back to
    // the activity.
    this.target = null;

    target.userImg = null;
    target.tvUserName = null;

    viewTaskDetail.setOnClickListener(null);
    viewTaskDetail = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
