/*
 * Binds the views of RefreshTaskSetActivity's layout to the activity's fields and routes eighteen
 * clickable views to its onClick(View). The constructor looks up each view by id inside the given
 * source view and stores typed references in the activity. It also keeps each clickable view in a
 * private field of its own. Those private fields exist so that unbind can later detach every
 * listener. unbind clears the activity's fields and all the listeners in one pass, and it may be
 * called only once.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class RefreshTaskSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private RefreshTaskSetActivity target;

  /**
   * Each View field from here down holds a clickable view only so unbind can remove its listener;
   * btnSureView is the one that the activity also holds, as btnSure.
   */
  private View btnSureView;

  private View btnEndView;

  private View btnCancelView;

  private View btnDeleteView;

  private View btnRefreshAddView;

  private View btnFinishView;

  /**
   * Bound to btn_refresh_add, a different id from the btnRefreshAdd view held in
   * btnRefreshAddView.
   */
  private View refreshAddView;

  private View startTimeView;

  private View startEndView;

  private View sureView;

  private View backView;

  private View llBackView;

  private View refreshBuyView;

  /**
   * Bound to btn_start_time, a different id from the tv_start_time view held in startTimeView.
   */
  private View startTimeButtonView;

  private View endTimeButtonView;

  private View surplusView;

  private View repeatYesView;

  private View repeatNoView;

  /**
   * Must run on the UI thread with source as the root that holds every id below; lookups run in
   * order, so the first missing or wrong-typed view throws and leaves the earlier fields already
   * set.
   */
  @UiThread
  public RefreshTaskSetActivity_ViewBinding(final RefreshTaskSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, and the description string names the field in that message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRefreshSurplusCount = Utils.findRequiredViewAsType(source, R.id.tvRefreshSurplusCount, "field 'tvRefreshSurplusCount'", TextView.class);
    target.tvRefreshTotal = Utils.findRequiredViewAsType(source, R.id.tvRefreshTotal, "field 'tvRefreshTotal'", TextView.class);
    target.tvSpaceTime = Utils.findRequiredViewAsType(source, R.id.tvSpaceTime, "field 'tvSpaceTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    // Looked up once as a plain View and then cast, so one instance serves both as the btnSure
    // field and as a click target.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The library's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor passes the clicked view to the same target.onClick,
        // so that view is the only thing that tells the buttons apart.
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.btn_refresh_surplus_count = Utils.findRequiredView(source, R.id.btn_refresh_surplus_count, "field 'btn_refresh_surplus_count'");
    target.btn_already = Utils.findRequiredView(source, R.id.btn_already, "field 'btn_already'");
    target.tv_refresh_already = Utils.findRequiredViewAsType(source, R.id.tv_refresh_already, "field 'tv_refresh_already'", TextView.class);
    target.img_refresh_repeat_yes = Utils.findRequiredViewAsType(source, R.id.img_refresh_repeat_yes, "field 'img_refresh_repeat_yes'", ImageView.class);
    target.img_refresh_repeat_no = Utils.findRequiredViewAsType(source, R.id.img_refresh_repeat_no, "field 'img_refresh_repeat_no'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    // From here on the views are only click targets, and the description names just the method, so
    // a missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'onClick'");
    btnEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefreshAdd, "method 'onClick'");
    btnRefreshAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinish, "method 'onClick'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh_add, "method 'onClick'");
    refreshAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_end, "method 'onClick'");
    startEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh_buy, "method 'onClick'");
    refreshBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "method 'onClick'");
    startTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "method 'onClick'");
    endTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_surplus, "method 'onClick'");
    surplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two repeat rows are the clickable areas; the image views img_refresh_repeat_yes and
    // img_refresh_repeat_no bound above are separate views.
    view = Utils.findRequiredView(source, R.id.rl_refresh_repeat_yes, "method 'onClick'");
    repeatYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refresh_repeat_no, "method 'onClick'");
    repeatNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because it alone clears the views and listeners
   * held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefreshTaskSetActivity target = this.target;
    // A second call finds target already null and throws; for example, unbinding twice in a
    // teardown path fails on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else is what makes the check above fail on any later
    // call.
    this.target = null;

    // Drops the activity's references to its views so it no longer holds them after teardown.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRefreshSurplusCount = null;
    target.tvRefreshTotal = null;
    target.tvSpaceTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSure = null;
    target.btn_refresh_surplus_count = null;
    target.btn_already = null;
    target.tv_refresh_already = null;
    target.img_refresh_repeat_yes = null;
    target.img_refresh_repeat_no = null;
    target.edName = null;

    // Each anonymous listener captured the final target, so a view left with its listener would
    // still call into the activity after unbinding.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnEndView.setOnClickListener(null);
    btnEndView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnRefreshAddView.setOnClickListener(null);
    btnRefreshAddView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    refreshAddView.setOnClickListener(null);
    refreshAddView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    startEndView.setOnClickListener(null);
    startEndView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    refreshBuyView.setOnClickListener(null);
    refreshBuyView = null;
    startTimeButtonView.setOnClickListener(null);
    startTimeButtonView = null;
    endTimeButtonView.setOnClickListener(null);
    endTimeButtonView = null;
    surplusView.setOnClickListener(null);
    surplusView = null;
    repeatYesView.setOnClickListener(null);
    repeatYesView = null;
    repeatNoView.setOnClickListener(null);
    repeatNoView = null;
  }
}
