/*
 * Looks up the views of a task detail screen inside a root view, stores them in fields of a
 * MangerTaskDetailActivity, and sends every click on the bound clickable views to that activity's
 * single onClick(View) method. The constructor does all the binding at once, checking each view's
 * type as it goes. For each clickable view it also keeps its own reference. unbind undoes the work
 * in reverse: it empties the activity's fields, removes every listener through those kept
 * references and drops them. The expected order is one construction on the UI thread, then at most
 * one unbind call.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Unbinder lets the owner hold this object only through its unbind() contract and release all
 * bindings with one call.
 */
public class MangerTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it to null and treats null as
   * the marker that the bindings are already cleared.
   */
  private MangerTaskDetailActivity target;

  /**
   * These views are also written into fields of the activity, but unbind empties those fields
   * before it removes listeners, so these private copies are the only way it can still reach the
   * views to detach them.
   */
  private View btnCheckView;
  private View btnFinishView;
  private View btnComplaintView;
  private View btnExplainView;
  private View btnApplyView;
  private View btnRejectView;
  private View btnVideoView;
  private View btnUpSelfView;
  private View btnStopView;
  private View llEndtimeView;
  private View btnMoreView;
  private View btnShieldView;
  private View btnVerifyView;
  private View btnQrcodeView;
  // Views bound only to onClick, named after their resource id
  private View view7f080361;
  private View view7f080093;
  private View view7f0800d2;
  private View view7f0800cf;
  private View view7f080137;
  private View view7f0800d6;
  private View view7f080390;
  private View view7f0802db;
  private View view7f080087;
  private View view7f080083;
  private View view7f08035c;
  private View view7f0800ff;
  private View view7f080094;
  private View view7f080092;
  private View view7f0800ee;
  private View view7f0800c4;
  private View view7f0800c3;
  /**
   * Together with the fields above, each clickable view that gets a listener has exactly one
   * private reference here, and unbind must clear each of them.
   */
  private View view7f080082;

  /**
   * Every view is looked up and given a listener here, so construction has to run on the main
   * thread that owns the view hierarchy.
   */
  @UiThread
  public MangerTaskDetailActivity_ViewBinding(final MangerTaskDetailActivity target, View source) {
    this.target = target;

    // Reused for each lookup that needs the untyped View, both for the cast and for setting the
    // listener.
    View view;
    // findRequiredViewAsType finds the id and casts in one step; a missing id or a wrong type
    // throws, and the quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Clickable views are fetched untyped first because the same View object is needed three
    // times: for the cast into the activity field, for the private copy and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onClick'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", TextView.class);
    btnCheckView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that come too quickly and calls
    // doClick only for the click it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every handler forwards to this same method with the clicked view, so the activity has to
        // tell the buttons apart by the view's id.
        target.onClick(view);
      }
    });
    // The same four steps follow for each clickable view: find, cast into the activity field, keep
    // a private copy, set a listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onClick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "field 'btn_complaint' and method 'onClick'");
    target.btn_complaint = Utils.castView(view, R.id.btn_complaint, "field 'btn_complaint'", TextView.class);
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_explain, "field 'btn_explain' and method 'onClick'");
    target.btn_explain = Utils.castView(view, R.id.btn_explain, "field 'btn_explain'", TextView.class);
    btnExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'onClick'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", TextView.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views bound with no listener, such as this tip text, get no private copy, so unbind only
    // empties their activity field.
    target.tv_auto_refresh_tip = Utils.findRequiredViewAsType(source, R.id.tv_auto_refresh_tip, "field 'tv_auto_refresh_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onClick'");
    target.btn_video = Utils.castView(view, R.id.btn_video, "field 'btn_video'", TextView.class);
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_video_tip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip, "field 'tv_video_tip'", TextView.class);
    target.tv_red_tip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tv_red_tip'", TextView.class);
    target.tv_count_look = Utils.findRequiredViewAsType(source, R.id.tv_count_look, "field 'tv_count_look'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_up_self, "field 'btn_up_self' and method 'onClick'");
    target.btn_up_self = Utils.castView(view, R.id.btn_up_self, "field 'btn_up_self'", TextView.class);
    btnUpSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'btn_stop' and method 'onClick'");
    target.btn_stop = Utils.castView(view, R.id.btn_stop, "field 'btn_stop'", TextView.class);
    btnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.img_one_hour = Utils.findRequiredViewAsType(source, R.id.img_one_hour, "field 'img_one_hour'", ImageView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.img_hour_new = Utils.findRequiredViewAsType(source, R.id.img_hour_new, "field 'img_hour_new'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The cast here uses LinearLayout rather than TextView, so the activity field must be declared
    // with a type that can hold a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime' and method 'onClick'");
    target.llEndtime = Utils.castView(view, R.id.ll_endtime, "field 'llEndtime'", LinearLayout.class);
    llEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The list view is only bound here; its adapter and layout manager are not set in this class.
    target.rcy_dynamic = Utils.findRequiredViewAsType(source, R.id.rcy_dynamic, "field 'rcy_dynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    // No cast is done, so the activity field takes the plain View, and any View subtype at
    // btn_more binds without error.
    target.btn_more = view;
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Bound without a type check, so ll_time can be any kind of view.
    target.ll_time = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.tv_do_time = Utils.findRequiredViewAsType(source, R.id.tv_do_time, "field 'tv_do_time'", TextView.class);
    target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shield, "field 'btn_shield' and method 'onClick'");
    target.btn_shield = Utils.castView(view, R.id.btn_shield, "field 'btn_shield'", TextView.class);
    btnShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btn_verify' and method 'onClick'");
    target.btn_verify = Utils.castView(view, R.id.btn_verify, "field 'btn_verify'", TextView.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The quoted name btnQrcode matches the field, not the snake_case id, so an error message
    // points to the activity field.
    view = Utils.findRequiredView(source, R.id.btn_qrcode, "field 'btnQrcode' and method 'onClick'");
    target.btnQrcode = Utils.castView(view, R.id.btn_qrcode, "field 'btnQrcode'", TextView.class);
    btnQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_check_url = Utils.findRequiredViewAsType(source, R.id.tv_check_url, "field 'tv_check_url'", TextView.class);
    // From here on, views are bound only for clicks: the activity gets no field for them, so this
    // class holds the only reference to each.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // If any of these click-only ids is missing from the layout, construction throws here, and the
    // bindings made so far are not undone.
    view = Utils.findRequiredView(source, R.id.btn_auto_refresh, "method 'onClick'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down_shelf, "method 'onClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_package, "method 'onClick'");
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export, "method 'onClick'");
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f080390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Even a view with an item id is looked up with findRequiredView, so the layout must contain
    // it for construction to succeed.
    view = Utils.findRequiredView(source, R.id.item_task, "method 'onClick'");
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_price, "method 'onClick'");
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_count, "method 'onClick'");
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Like the others, this view's clicks go to target.onClick, which must handle the ll_hour id.
    view = Utils.findRequiredView(source, R.id.ll_hour, "method 'onClick'");
    view7f08035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_check, "method 'onClick'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_top, "method 'onClick'");
    view7f080094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_recommend, "method 'onClick'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logo, "method 'onClick'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_control_count, "method 'onClick'");
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // This is the last binding; any click-only view added later also needs a private field, a
    // listener here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_back_copy, "method 'onClick'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    MangerTaskDetailActivity mangerTaskDetailActivity = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (mangerTaskDetailActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later call fails at the check above, even if a step below
    // throws.
    this.target = null;

    // After this, the activity's view fields read as null, so activity code that runs after unbind
    // and touches them will fail with a NullPointerException.
    mangerTaskDetailActivity.imgBack = null;
    mangerTaskDetailActivity.tvTitle = null;
    mangerTaskDetailActivity.tv_task_title = null;
    mangerTaskDetailActivity.tv_money = null;
    mangerTaskDetailActivity.tv_count = null;
    mangerTaskDetailActivity.tv_price = null;
    mangerTaskDetailActivity.btn_check = null;
    mangerTaskDetailActivity.btn_finish = null;
    mangerTaskDetailActivity.btn_complaint = null;
    mangerTaskDetailActivity.btn_explain = null;
    mangerTaskDetailActivity.btn_apply = null;
    mangerTaskDetailActivity.btn_reject = null;
    mangerTaskDetailActivity.tv_auto_refresh_tip = null;
    mangerTaskDetailActivity.btn_video = null;
    mangerTaskDetailActivity.tv_video_tip = null;
    mangerTaskDetailActivity.tv_red_tip = null;
    mangerTaskDetailActivity.tv_count_look = null;
    mangerTaskDetailActivity.img_type = null;
    mangerTaskDetailActivity.tv_project_name = null;
    mangerTaskDetailActivity.tvRight = null;
    mangerTaskDetailActivity.btn_up_self = null;
    mangerTaskDetailActivity.btn_stop = null;
    mangerTaskDetailActivity.img_one_hour = null;
    mangerTaskDetailActivity.tv_hour = null;
    mangerTaskDetailActivity.img_hour_new = null;
    mangerTaskDetailActivity.tvEndTime = null;
    mangerTaskDetailActivity.llEndtime = null;
    mangerTaskDetailActivity.rcy_dynamic = null;
    mangerTaskDetailActivity.btn_more = null;
    mangerTaskDetailActivity.ll_time = null;
    mangerTaskDetailActivity.tv_do_time = null;
    mangerTaskDetailActivity.tv_check_time = null;
    mangerTaskDetailActivity.btn_shield = null;
    mangerTaskDetailActivity.btn_verify = null;
    mangerTaskDetailActivity.btnQrcode = null;
    mangerTaskDetailActivity.tv_check_url = null;
    // Each anonymous listener captures target, so removing it means the views no longer keep the
    // activity reachable; then the private copy is dropped.
    this.btnCheckView.setOnClickListener(null);
    this.btnCheckView = null;
    this.btnFinishView.setOnClickListener(null);
    this.btnFinishView = null;
    this.btnComplaintView.setOnClickListener(null);
    this.btnComplaintView = null;
    this.btnExplainView.setOnClickListener(null);
    this.btnExplainView = null;
    this.btnApplyView.setOnClickListener(null);
    this.btnApplyView = null;
    this.btnRejectView.setOnClickListener(null);
    this.btnRejectView = null;
    this.btnVideoView.setOnClickListener(null);
    this.btnVideoView = null;
    this.btnUpSelfView.setOnClickListener(null);
    this.btnUpSelfView = null;
    this.btnStopView.setOnClickListener(null);
    this.btnStopView = null;
    this.llEndtimeView.setOnClickListener(null);
    this.llEndtimeView = null;
    this.btnMoreView.setOnClickListener(null);
    this.btnMoreView = null;
    this.btnShieldView.setOnClickListener(null);
    this.btnShieldView = null;
    this.btnVerifyView.setOnClickListener(null);
    this.btnVerifyView = null;
    this.btnQrcodeView.setOnClickListener(null);
    this.btnQrcodeView = null;
    // The click-only views are released the same way; their listeners also capture target.
    this.view7f080361.setOnClickListener(null);
    this.view7f080361 = null;
    this.view7f080093.setOnClickListener(null);
    this.view7f080093 = null;
    this.view7f0800d2.setOnClickListener(null);
    this.view7f0800d2 = null;
    this.view7f0800cf.setOnClickListener(null);
    this.view7f0800cf = null;
    this.view7f080137.setOnClickListener(null);
    this.view7f080137 = null;
    this.view7f0800d6.setOnClickListener(null);
    this.view7f0800d6 = null;
    this.view7f080390.setOnClickListener(null);
    this.view7f080390 = null;
    this.view7f0802db.setOnClickListener(null);
    this.view7f0802db = null;
    this.view7f080087.setOnClickListener(null);
    this.view7f080087 = null;
    this.view7f080083.setOnClickListener(null);
    this.view7f080083 = null;
    this.view7f08035c.setOnClickListener(null);
    this.view7f08035c = null;
    this.view7f0800ff.setOnClickListener(null);
    this.view7f0800ff = null;
    this.view7f080094.setOnClickListener(null);
    this.view7f080094 = null;
    this.view7f080092.setOnClickListener(null);
    this.view7f080092 = null;
    this.view7f0800ee.setOnClickListener(null);
    this.view7f0800ee = null;
    this.view7f0800c4.setOnClickListener(null);
    this.view7f0800c4 = null;
    this.view7f0800c3.setOnClickListener(null);
    this.view7f0800c3 = null;
    // Every private view field set in the constructor is cleared by here; a field that was missed
    // would keep its view and listener, and with it the activity, reachable.
    this.view7f080082.setOnClickListener(null);
    this.view7f080082 = null;
  }
}
