/*
 * Connects AnswerSuccessActivity to its layout. The constructor fills ivBack, tvTitle and
 * btn_sure, and sends clicks on btn_sure and ll_back to onClick through debouncing listeners.
 * btn_sure is both a field and a click source, so the one looked-up view is cast for the field and
 * kept as viewSure for the listener.
 */
package zuan.kemn.bbmg.ui.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class AnswerSuccessActivity_ViewBinding implements Unbinder {
  private AnswerSuccessActivity target;

  private View viewSure;

  private View viewBack;

  @UiThread
  public AnswerSuccessActivity_ViewBinding(final AnswerSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    // castView checks that the view found above is a TextView; the same view object serves as the
    // field and carries the listener.
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSuccessActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btn_sure = null;

    // The listeners are removed so the views no longer call back into the released activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
