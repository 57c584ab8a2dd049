/*
 * Connects TaskAddStepLinkDialog to its layout for ButterKnife: the constructor fills the title,
 * content and counter fields and sends clicks on the close, cancel, submit and open_link views to
 * target.toClick. Those four views and the target are kept so that unbind can remove the listeners
 * and null the fields, which works once.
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

public class TaskAddStepLinkDialog_ViewBinding implements Unbinder {
  private TaskAddStepLinkDialog target;

  private View view2131230901;

  private View view2131230894;

  private View view2131230849;

  private View view2131230918;

  @UiThread
  public TaskAddStepLinkDialog_ViewBinding(final TaskAddStepLinkDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, so the layout must define every bound id.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'toClick'");
    view2131230901 = view;
    // Debouncing listeners skip a click that arrives before the previous click has finished on the
    // main thread, so a double tap on submit calls toClick once.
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
    view = Utils.findRequiredView(source, R.id.open_link, "method 'toClick'");
    view2131230918 = view;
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
    TaskAddStepLinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.edTitle = null;
    target.edContent = null;
    target.tvCount = null;

    // Listeners are removed so that the views no longer hold references to the dialog.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
  }
}
