/*
 * Connects AnswerGuideActivity to its layout. The constructor looks up the three required views
 * into the activity's fields and routes clicks on ll_back and btn_sure to onclick through
 * debouncing listeners. It keeps both clickable views so unbind can detach their listeners and
 * clear every reference. unbind may run only once; a second call throws IllegalStateException.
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

public class AnswerGuideActivity_ViewBinding implements Unbinder {
  private AnswerGuideActivity target;

  /**
   * Kept only so unbind can remove the listener; viewSure serves the same purpose.
   */
  private View viewBack;

  private View viewSure;

  @UiThread
  public AnswerGuideActivity_ViewBinding(final AnswerGuideActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_answer_des, "field 'tv_answer_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onclick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerGuideActivity target = this.target;
    // target acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_answer_des = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
