/*
 * Looks up the target activity's bound views in an inflated layout, stores them in its fields, and
 * sends clicks on the send, video, delete and back views to its single onClick(View). Each lookup
 * throws when an id is missing or the view has the wrong type, so the layout must hold every id
 * listed here. unbind clears the target reference first, then the fields, then the listeners, and
 * a second call throws IllegalStateException.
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

public class ChatMessageModelActivity_ViewBinding implements Unbinder {
  private ChatMessageModelActivity target;

  /**
   * These four views are held separately from the target's fields so unbind can remove their
   * listeners after the fields are nulled.
   */
  private View viewTvSend;

  private View viewLlVideo;

  private View viewBtnDel;

  private View viewLlBack;

  @UiThread
  public ChatMessageModelActivity_ViewBinding(final ChatMessageModelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View, and castView
    // then checks its type for the field while the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    // ll_video is declared as a plain View in the activity, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onClick'");
    target.ll_video = view;
    viewLlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back is only a click target, so it sets no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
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
    ChatMessageModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcy_img = null;
    target.edReason = null;
    target.tvSend = null;
    target.tvCount = null;
    target.img_video = null;
    target.ll_video = null;
    target.btn_del = null;

    // Removing the listeners drops the anonymous classes' hold on the old target, which the views
    // would otherwise keep reachable.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLlVideo.setOnClickListener(null);
    viewLlVideo = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
