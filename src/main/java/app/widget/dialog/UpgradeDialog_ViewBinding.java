/*
 * ButterKnife binding for UpgradeDialog: the constructor looks up eight views in the source,
 * assigns them to the dialog's fields and routes clicks on the four buttons to Onclick. unbind()
 * reverses all of this, once.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  /**
   * Kept so unbind() can remove the click listeners it set.
   */
  private View btnUpdateView;
  private View btnIgnoreView;
  private View btnUpdate2View;
  private View btnCloseView;

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'Onclick'");
    target.btn_update = view;
    btnUpdateView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable task has
    // run on the main thread, so a double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    view = Utils.findRequiredView(source, R.id.btn_ignore, "field 'btn_ignore' and method 'Onclick'");
    target.btn_ignore = view;
    btnIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_2, "field 'btn_update_2' and method 'Onclick'");
    target.btn_update_2 = view;
    btnUpdate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // progressView must be a ProgressBar; any other type also throws.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'Onclick'");
    target.btn_close = view;
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialog target = this.target;
    // target is nulled first, so a second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's fields are null, and so is what getProgressView() returns.
    target.btn_update = null;
    target.ll_bottom = null;
    target.btn_ignore = null;
    target.btn_update_2 = null;
    target.progressView = null;
    target.btn_close = null;
    target.tv_des = null;
    target.tv_version_name = null;

    // Removing the listeners stops the views from calling back into the dialog after unbind.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnIgnoreView.setOnClickListener(null);
    btnIgnoreView = null;
    btnUpdate2View.setOnClickListener(null);
    btnUpdate2View = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
