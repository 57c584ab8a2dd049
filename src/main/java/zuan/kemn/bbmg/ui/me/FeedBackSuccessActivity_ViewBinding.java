/*
 * Butter Knife binding for the result page: it fills the four view fields, attaches a debounced
 * click on tv_ok that calls onClick, and unbind clears the fields and that listener once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
  private FeedBackSuccessActivity target;

  private View viewBackClick;

  @UiThread
  public FeedBackSuccessActivity_ViewBinding(final FeedBackSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The back image is bound only as a field here, with no click handler attached.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuccessIcon = Utils.findRequiredViewAsType(source, R.id.tv_sucessIcon, "field 'tvSuccessIcon'", ImageView.class);
    target.tvSuccessText = Utils.findRequiredViewAsType(source, R.id.tv_successText, "field 'tvSuccessText'", TextView.class);
    // tv_ok has no field in the activity, so the view reference is kept only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewBackClick = view;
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
    FeedBackSuccessActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvSuccessIcon = null;
    target.tvSuccessText = null;

    viewBackClick.setOnClickListener(null);
    viewBackClick = null;
  }
}
