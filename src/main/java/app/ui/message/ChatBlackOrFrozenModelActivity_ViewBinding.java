/*
 * Fills the target activity's view fields from an inflated layout and sends clicks on the back and
 * send views to the target's single onClick(View), which tells them apart by view id. The
 * constructor needs the root that holds every bound id, since findRequiredViewAsType throws when
 * an id is absent or the view has another type. unbind undoes both steps and clears the target
 * reference first, so a second call throws IllegalStateException instead of touching null fields.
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

public class ChatBlackOrFrozenModelActivity_ViewBinding implements Unbinder {
  private ChatBlackOrFrozenModelActivity target;

  /**
   * Kept only so unbind can detach the listener set on the ll_back view; viewTvSend plays the same
   * role for tv_btn.
   */
  private View viewLlBack;

  private View viewTvSend;

  @UiThread
  public ChatBlackOrFrozenModelActivity_ViewBinding(final ChatBlackOrFrozenModelActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // findRequiredView throws if the id is missing, so the layout must contain both ll_back and
    // tv_btn.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    // DebouncingOnClickListener drops a second tap that lands before the main thread re-enables
    // clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    viewTvSend = view;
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
    ChatBlackOrFrozenModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rcy_img = null;
    target.edReason = null;
    target.tvCount = null;

    // Clearing the listeners drops the anonymous classes' hold on the old target, which the views
    // would otherwise keep reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
