/*
 * Connects ChangeAlipayActivity to its layout. The constructor looks up the text field, the title
 * and the back icon by id and assigns them to the activity. It routes clicks on ll_back and
 * btn_confirm, both debounced, to the activity's onclick. unbind sets the fields to null and
 * detaches both listeners. A second call throws IllegalStateException.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class ChangeAlipayActivity_ViewBinding implements Unbinder {
  private ChangeAlipayActivity target;

  /**
   * ll_back has no field on the activity; only its click is bound, so the view is kept here to
   * detach the listener later.
   */
  private View backView;

  private View confirmView;

  @UiThread
  public ChangeAlipayActivity_ViewBinding(final ChangeAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    // Both click targets share onclick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangeAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlipay = null;
    target.tvTitle = null;
    target.ivBack = null;

    // The listeners hold the activity as target, so removing them lets the views stop referring to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
