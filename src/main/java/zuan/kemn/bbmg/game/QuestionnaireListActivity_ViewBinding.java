/*
 * Binds QuestionnaireListActivity's view fields and click handlers to views found under a root
 * view, and clears them again on unbind. The constructor looks up the four field views and the two
 * clickable views and sends both clicks to target.onclick. unbind nulls every field, detaches both
 * listeners, and can run only once.
 */
package zuan.kemn.bbmg.game;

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

public class QuestionnaireListActivity_ViewBinding implements Unbinder {
  private QuestionnaireListActivity target;

  private View viewLeft;

  private View viewRuleBtn;

  @UiThread
  public QuestionnaireListActivity_ViewBinding(final QuestionnaireListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has another type; the string names the
    // field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    viewLeft = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_btn, "method 'onclick'");
    viewRuleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireListActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.recyView = null;

    // The listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRuleBtn.setOnClickListener(null);
    viewRuleBtn = null;
  }
}
