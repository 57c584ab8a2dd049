/*
 * Connects ContactServiceActivity's view fields to its layout and forwards clicks from three views
 * to toOnckick: the back icon, the contact button and the QQ row. toOnckick tells them apart by
 * view id. The contact button and the QQ row have no fields in the activity, so this class keeps
 * them only to detach their listeners later. unbind clears the four fields, removes all three
 * listeners, and throws if it is called a second time. The quoted strings name the field or method
 * in the exception thrown when an id is missing from the layout.
 */
package zuan.kemn.bbmg.ui.me;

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

public class ContactServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ContactServiceActivity target;

  private View viewLeftBtn;

  /**
   * Held only so unbind can remove the contact button's click listener.
   */
  private View viewServiceChat;

  /**
   * Held only so unbind can remove the QQ row's click listener.
   */
  private View viewAccountChat;

  @UiThread
  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'ivLeftBtn' and method 'toOnckick'");
    target.ivLeftBtn = Utils.castView(view, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    viewLeftBtn = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap does
    // not open two screens or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyContactList = Utils.findRequiredViewAsType(source, R.id.recy_contact_list, "field 'recyContactList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // This view is looked up only for its click listener, so nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_contact_btn, "method 'toOnckick'");
    viewServiceChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'toOnckick'");
    viewAccountChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactServiceActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.tvRight = null;
    target.recyContactList = null;
    target.swipeRefreshLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewServiceChat.setOnClickListener(null);
    viewServiceChat = null;
    viewAccountChat.setOnClickListener(null);
    viewAccountChat = null;
  }
}
