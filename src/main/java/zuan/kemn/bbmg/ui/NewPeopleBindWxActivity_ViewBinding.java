/*
 * Connects NewPeopleBindWxActivity's fields and click handler to its layout. The constructor looks
 * up each required view by id and stores it in the activity. It gives the back area and the bind
 * button debounced listeners that both call OnClick. unbind undoes all of this and may run only
 * once.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class NewPeopleBindWxActivity_ViewBinding implements Unbinder {
  private NewPeopleBindWxActivity target;

  private View viewLeft;

  private View viewBind;

  @UiThread
  public NewPeopleBindWxActivity_ViewBinding(final NewPeopleBindWxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'OnClick'");
    // Each clickable view is kept so that unbind can detach its listener later.
    viewLeft = view;
    // The debouncing listener ignores clicks that follow too quickly, so a rapid double tap calls
    // OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'OnClick'");
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleBindWxActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTip = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // classes.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
