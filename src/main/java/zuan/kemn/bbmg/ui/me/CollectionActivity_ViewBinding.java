/*
 * Connects CollectionActivity's view fields to the views in its layout and forwards back-icon
 * clicks to toOnckick; unbind undoes all of it. The constructor looks up each id in source and
 * casts the view to the field's type. The quoted string names the field in the exception thrown
 * when an id is missing or the type does not match. The back icon is kept in viewLeftBtn only so
 * unbind can remove its listener.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CollectionActivity target;

  private View viewLeftBtn;

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'ivLeftBtn' and method 'toOnckick'");
    target.ivLeftBtn = Utils.castView(view, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    viewLeftBtn = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession, so a double
    // tap calls toOnckick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnckick(v);
      }
    });
    target.recyFollowList = Utils.findRequiredViewAsType(source, R.id.recy_collection_list, "field 'recyFollowList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.recyFollowList = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
  }
}
