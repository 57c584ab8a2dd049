/*
 * Connects ChatReasonDetailActivity to its layout. The constructor looks up three views by id into
 * the activity's fields and makes the back row call onclick through a debouncing listener, and
 * unbind undoes both.
 */
package zuan.kemn.bbmg.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class ChatReasonDetailActivity_ViewBinding implements Unbinder {
  private ChatReasonDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewBack;

  @UiThread
  public ChatReasonDetailActivity_ViewBinding(final ChatReasonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReasonDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail = null;
    target.ivBack = null;
    target.tvTitle = null;

    // The listener captures the activity, so removing it here drops that reference along with the
    // nulled fields.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
