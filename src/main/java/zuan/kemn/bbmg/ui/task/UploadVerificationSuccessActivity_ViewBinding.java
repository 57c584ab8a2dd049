/*
 * Binds UploadVerificationSuccessActivity to its layout. The constructor finds each required view
 * by id, assigns it to the activity's fields, and routes clicks on btn_next, iv_right and iv_close
 * to toClick through debouncing listeners. unbind undoes all of this, and it may run only once.
 */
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

import app.R;

public class UploadVerificationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. null marks the bindings as already cleared.
   */
  private UploadVerificationSuccessActivity target;

  /**
   * The click-source views are kept so unbind can detach their listeners.
   */
  private View btnNextView;

  private View ivRightView;

  private View ivCloseView;

  @UiThread
  public UploadVerificationSuccessActivity_ViewBinding(final UploadVerificationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // btn_next is both a field and a click source, so it is looked up once and then cast, with a
    // message naming both uses.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'toClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so toClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.recyTask = Utils.findRequiredViewAsType(source, R.id.recy_task, "field 'recyTask'", RecyclerView.class);
    // iv_right and iv_close have no fields in the activity. They are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'toClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'toClick'");
    ivCloseView = view;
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
    UploadVerificationSuccessActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.btnNext = null;
    target.tvMsg = null;
    target.recyTask = null;

    // Removing the listeners stops the views from calling toClick on an activity that has been
    // released.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
