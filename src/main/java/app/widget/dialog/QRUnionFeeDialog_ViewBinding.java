/*
 * Binds QRUnionFeeDialog's six view fields and its close and save-image buttons from an inflated
 * layout, and routes both buttons through debouncing listeners to the dialog's onclick. The button
 * views are held only so that unbind can remove their listeners. unbind nulls every field it set
 * as well as the stored target, which makes a second unbind throw IllegalStateException.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class QRUnionFeeDialog_ViewBinding implements Unbinder {
  private QRUnionFeeDialog target;

  private View closeView;

  private View saveImgView;

  @UiThread
  public QRUnionFeeDialog_ViewBinding(QRUnionFeeDialog target, View source) {
    this.target = target;

    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_qr_tip = Utils.findRequiredViewAsType(source, R.id.tv_qr_tip, "field 'tv_qr_tip'", TextView.class);
    target.tv_invite_des = Utils.findRequiredViewAsType(source, R.id.tv_invite_des, "field 'tv_invite_des'", TextView.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    target.iv_user_header = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'iv_user_header'", ImageView.class);
    // The container is looked up without a type cast because the dialog only needs it as a View to
    // render into an image.
    target.ll_union_content = Utils.findRequiredView(source, R.id.ll_union_content, "field 'll_union_content'");
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onclick'");
    closeView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all such listeners and ignores
    // clicks until the main thread's next message re-enables it, so a fast double tap reaches
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "method 'onclick'");
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRUnionFeeDialog target = this.target;
    // The target doubles as the bound marker: once it is nulled, a repeat call fails here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_qr_tip = null;
    target.tv_invite_des = null;
    target.img_qr_code = null;
    target.iv_user_header = null;
    target.ll_union_content = null;

    closeView.setOnClickListener(null);
    closeView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
  }
}
