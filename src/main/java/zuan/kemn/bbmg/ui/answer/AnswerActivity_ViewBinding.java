/*
 * Binds AnswerActivity's six view fields by id and routes clicks on the confirm button and the
 * title bar's back area to the activity's onClick. The confirm button is both a field and a click
 * target, so it is found once and then cast to TextView. unbind clears every field and both
 * listeners, and it throws if called a second time.
 */
package zuan.kemn.bbmg.ui.answer;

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

public class AnswerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AnswerActivity target;

  /**
   * Both click views are kept only so unbind can remove their listeners.
   */
  private View viewSure;

  private View viewLeftTitle;

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tvAnswerTitle, "field 'tvAnswerTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    viewSure = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_result_tip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tv_result_tip'", TextView.class);
    // The back area has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.layout_left_title, "method 'onClick'");
    viewLeftTitle = view;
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
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAnswerTitle = null;
    target.recyclerView = null;
    target.btnSure = null;
    target.tv_result_tip = null;

    // Removing the listeners drops their captured reference to the activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
  }
}
