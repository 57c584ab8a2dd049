/*
 * Connects each view field of PromotionReportActivity to its view in the layout and sends clicks
 * on the cancel and submit buttons to its onClick; unbind clears those fields and listeners. The
 * constructor throws through Utils when a required id is missing from the layout. unbind may run
 * once only: a second call throws IllegalStateException because target is already null.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PromotionReportActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  private PromotionReportActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View cancelView;

  private View submitView;

  @UiThread
  public PromotionReportActivity_ViewBinding(final PromotionReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcyOption = Utils.findRequiredViewAsType(source, R.id.rcy_option, "field 'rcyOption'", RecyclerView.class);
    target.tv_content_count = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tv_content_count'", TextView.class);
    target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    // The text names the bound method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap on a button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the activity's text watcher checks ed_content for null.
    target.tvTitle = null;
    target.ivBack = null;
    target.rcyOption = null;
    target.tv_content_count = null;
    target.rcy_img = null;
    target.ed_content = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
