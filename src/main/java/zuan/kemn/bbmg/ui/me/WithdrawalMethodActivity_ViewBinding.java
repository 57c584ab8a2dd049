/*
 * Binds the four views of WithdrawalMethodActivity and routes a click on ll_left to its onclick,
 * which finishes the activity. unbind clears them all and throws if it is called a second time.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawalMethodActivity_ViewBinding implements Unbinder {
  private WithdrawalMethodActivity target;

  private View backView;

  @UiThread
  public WithdrawalMethodActivity_ViewBinding(final WithdrawalMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing from source or the view has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeftBtn'", ImageView.class);
    target.rcyPayMethod = Utils.findRequiredViewAsType(source, R.id.rcy_pay_method, "field 'rcyPayMethod'", RecyclerView.class);
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    backView = view;
    // The debounced listener drops repeat clicks that arrive before its posted reset runs, so a
    // fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.rcyPayMethod = null;
    target.recommend_list = null;

    // Detaching the listener releases the reference it holds to the target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
