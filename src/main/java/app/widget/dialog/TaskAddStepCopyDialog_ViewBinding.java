/*
 * Connects TaskAddStepCopyDialog to its layout for ButterKnife: the constructor fills the title,
 * content and counter fields and routes clicks on the close, cancel and submit views to
 * target.toClick. It keeps those three views and the target so that unbind can detach the
 * listeners and null the fields. A second unbind throws.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class TaskAddStepCopyDialog_ViewBinding implements Unbinder {
  private TaskAddStepCopyDialog target;

  private View view2131230901;

  private View view2131230894;

  private View view2131230849;

  @UiThread
  public TaskAddStepCopyDialog_ViewBinding(final TaskAddStepCopyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, so the
    // layout must contain all of them.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'toClick'");
    view2131230901 = view;
    // Debouncing listeners ignore a click that arrives before the previous one finishes on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cencal, "method 'toClick'");
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toClick'");
    view2131230849 = view;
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
    TaskAddStepCopyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that a repeated call fails at the check above.
    this.target = null;

    target.edTitle = null;
    target.edContent = null;
    target.tvCount = null;

    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
