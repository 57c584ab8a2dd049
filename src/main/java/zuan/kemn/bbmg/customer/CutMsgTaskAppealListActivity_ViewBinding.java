/*
 * Connects a CutMsgTaskAppealListActivity to its inflated view tree. The constructor finds three
 * required views by ID and stores them in the activity's fields. It then attaches a debounced
 * click listener to the ll_left container, which forwards clicks to activity.onClick. unbind
 * undoes both steps and may run only once per binding.
 */
package zuan.kemn.bbmg.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class CutMsgTaskAppealListActivity_ViewBinding implements Unbinder {
  private CutMsgTaskAppealListActivity activity;

  private View clickView;

  @UiThread
  public CutMsgTaskAppealListActivity_ViewBinding(CutMsgTaskAppealListActivity activity,
      View source) {
    this.activity = activity;
    activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The container view is kept in a field only so that unbind can detach its listener.
    clickView = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMsgTaskAppealListActivity target = this.activity;
    // A null activity means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
