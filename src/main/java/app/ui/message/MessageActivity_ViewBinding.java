/*
 * Connects MessageActivity to its layout. The constructor finds each view by id, fills the
 * activity's fields, and routes clicks on img_clean and layout_back to toClick through debouncing
 * listeners that ignore rapid repeat taps. unbind, which may run only once, nulls the five fields
 * and detaches both listeners.
 */
package app.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View imgCleanView;

  private View backView;

  /**
   * A missing id makes the lookup throw, so the layout must hold all six ids; img_clean is both a
   * field and a click source.
   */
  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_clean, "field 'imgClean' and method 'toClick'");
    target.imgClean = Utils.castView(view, R.id.img_clean, "field 'imgClean'", ImageView.class);
    imgCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // layout_back has no field in the activity, so only backView keeps it, which lets unbind
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'toClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  /**
   * target is cleared before the fields, so a second call throws instead of acting on an activity
   * that was already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerMessage = null;
    target.swipeRefreshLayout = null;
    target.imgClean = null;

    imgCleanView.setOnClickListener(null);
    imgCleanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
