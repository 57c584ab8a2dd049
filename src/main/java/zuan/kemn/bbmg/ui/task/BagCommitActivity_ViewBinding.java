/*
 * Connects the activity's views and click handling. The constructor finds each required view,
 * assigns it to the matching activity field and routes clicks on btn_commit and ll_left to
 * onViewClicked through debouncing listeners. unbind nulls those fields and removes both
 * listeners. It must be called at most once, because a second call throws.
 */
package zuan.kemn.bbmg.ui.task;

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

public class BagCommitActivity_ViewBinding implements Unbinder {
  private BagCommitActivity target;

  /**
   * Holds the two clicked views only so unbind can remove their listeners.
   */
  private View commitClickView;
  private View infoClickView;

  @UiThread
  public BagCommitActivity_ViewBinding(final BagCommitActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
    target.tvTaskCommitCount = Utils.findRequiredViewAsType(source, R.id.tv_task_commit_count, "field 'tvTaskCommitCount'", TextView.class);
    target.edCommitInfo = Utils.findRequiredViewAsType(source, R.id.ed_commit_info, "field 'edCommitInfo'", EditText.class);
    target.rcyCommit = Utils.findRequiredViewAsType(source, R.id.rcy_commit, "field 'rcyCommit'", RecyclerView.class);
    // btn_commit is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left is not stored in any field; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    infoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BagCommitActivity target = this.target;
    // Clearing target first makes any later call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTaskCount = null;
    target.tvTaskCommitCount = null;
    target.edCommitInfo = null;
    target.rcyCommit = null;
    target.btnCommit = null;

    commitClickView.setOnClickListener(null);
    commitClickView = null;
    infoClickView.setOnClickListener(null);
    infoClickView = null;
  }
}
