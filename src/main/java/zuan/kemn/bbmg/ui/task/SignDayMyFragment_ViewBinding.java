/*
 * Assigns the fragment's record list, refresh layout and three summary text views from the
 * inflated layout by id, and sets all five fields back to null on unbind. Each lookup requires the
 * view to exist with the declared type, so a layout missing any of these ids fails at bind time.
 * After unbind, the fragment's finishRefreshing relies on its null check of swipeRefreshLayout
 * before touching the layout from a late network callback.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class SignDayMyFragment_ViewBinding implements Unbinder {
  private SignDayMyFragment target;

  @UiThread
  public SignDayMyFragment_ViewBinding(SignDayMyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_get_money = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tv_get_money'", TextView.class);
    target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayMyFragment target = this.target;
    // The binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_total_money = null;
    target.tv_get_money = null;
    target.tv_sign_day = null;
  }
}
