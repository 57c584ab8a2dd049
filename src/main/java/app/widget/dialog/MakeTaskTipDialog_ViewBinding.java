/*
 * Wires MakeTaskTipDialog to its inflated view. It finds ivCheckBox and five clickable views, and
 * routes each click through a DebouncingOnClickListener to target.toOnclick, which dispatches on
 * the view id. The five views are kept in fields so that unbind can remove their listeners later.
 * unbind clears the target reference first, so calling it a second time throws
 * IllegalStateException.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class MakeTaskTipDialog_ViewBinding implements Unbinder {
  private MakeTaskTipDialog target;

  /**
   * Each click view is held only so that unbind can remove its listener.
   */
  private View closeView;

  private View playVideoView;

  private View confirmView;

  private View checkBoxView;

  private View newPeopleTaskView;

  @UiThread
  public MakeTaskTipDialog_ViewBinding(final MakeTaskTipDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup; each view is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'toOnclick'");
    closeView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the next main-thread pass. This prevents double handling, such as starting the same activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_video, "method 'toOnclick'");
    playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_confirm, "method 'toOnclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_box, "method 'toOnclick'");
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newpeople_task, "method 'toOnclick'");
    newPeopleTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeTaskTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckBox = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    playVideoView.setOnClickListener(null);
    playVideoView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    newPeopleTaskView.setOnClickListener(null);
    newPeopleTaskView = null;
  }
}
