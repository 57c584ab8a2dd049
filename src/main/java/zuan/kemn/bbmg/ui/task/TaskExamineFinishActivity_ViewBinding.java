/*
 * Connects TaskExamineFinishActivity's view fields and click handlers to its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view and sends clicks on
 * tv_export, ivSearch and ll_left to the one onClick method. unbind may run only once; after it,
 * the activity's bound fields are null and the listeners are detached.
 */
package zuan.kemn.bbmg.ui.task;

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

public class TaskExamineFinishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private TaskExamineFinishActivity target;

  /**
   * Views with listeners are kept so unbind can detach them; ll_left has a listener but no
   * activity field.
   */
  private View viewBack;

  private View viewExport;

  private View viewSearch;

  @UiThread
  public TaskExamineFinishActivity_ViewBinding(final TaskExamineFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from source or has another type, naming
    // the field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.examineRecy = Utils.findRequiredViewAsType(source, R.id.examine_recy, "field 'examineRecy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onClick'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    viewExport = view;
    // The debouncing listener ignores repeated clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.ivSearch, "field 'imgSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamineFinishActivity target = this.target;
    // A second unbind fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.examineRecy = null;
    target.swipeRefreshLayout = null;
    target.tv_title = null;
    target.tvExport = null;
    target.imgSearch = null;

    // Detaching the listeners drops their references to the activity held by the views.
    viewExport.setOnClickListener(null);
    viewExport = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
