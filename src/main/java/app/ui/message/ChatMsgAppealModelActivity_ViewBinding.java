/*
 * Wires the activity's layout to its fields and clicks. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. It also hooks tv_send,
 * ll_video, btn_del and close to target.onClick through DebouncingOnClickListener. unbind reverses
 * this by nulling the fields and removing the listeners, and it can run only once.
 */
package app.ui.message;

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

public class ChatMsgAppealModelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private ChatMsgAppealModelActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The close view has no
   * field on the activity, so this holds its only reference.
   */
  private View tvSendView;
  private View llVideoView;
  private View btnDelView;
  private View closeView;

  @UiThread
  public ChatMsgAppealModelActivity_ViewBinding(final ChatMsgAppealModelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'edReason'", EditText.class);
    // The same view serves as the tvSend field and as a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onClick'");
    target.ll_video = view;
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The close view is bound for its click only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgAppealModelActivity target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcy_img = null;
    target.edReason = null;
    target.tvSend = null;
    target.img_video = null;
    target.ll_video = null;
    target.btn_del = null;
    target.tvCount = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
