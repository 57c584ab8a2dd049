/*
 * Connects PromotionPreviewActivity to its inflated layout. The constructor looks up every
 * annotated view by id, assigns it to the matching field, and attaches debounced click listeners
 * to ll_back and submit that both call Onclick. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package app.ui.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;

import app.R;

public class PromotionPreviewActivity_ViewBinding implements Unbinder {
  private PromotionPreviewActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public PromotionPreviewActivity_ViewBinding(final PromotionPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
    target.tv_pb_time = Utils.findRequiredViewAsType(source, R.id.tv_pb_time, "field 'tv_pb_time'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.img_nine_gd = Utils.findRequiredViewAsType(source, R.id.img_nine_gd, "field 'img_nine_gd'", NineGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    // The clickable view is kept in a field so unbind can later remove its listener.
    viewBack = view;
    // The debouncing listener ignores a click that arrives immediately after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'Onclick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionPreviewActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.img_user_header = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.tv_content = null;
    target.tv_pay_mode = null;
    target.tv_pb_time = null;
    target.tv_look_count = null;
    target.tv_remark = null;
    target.tv_comment_count = null;
    target.img_nine_gd = null;

    // Removing the listeners stops these views from holding references back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
