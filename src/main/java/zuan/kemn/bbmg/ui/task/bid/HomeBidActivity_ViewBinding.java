/*
 * Connects `HomeBidActivity`'s view fields and click handling to its layout. The constructor looks
 * up each view by id and casts it to the field's type. For `btn_bid`, `btn_add_price`,
 * `btn_look_record`, `btn_look_more`, `tvRight` and `tvLeft`, it installs a debouncing listener
 * that forwards to `target.onClick`. Those six views are also kept in private fields so `unbind`
 * can detach their listeners after clearing every target field.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

/**
 * One instance serves one activity. It must be unbound at most once.
 */
public class HomeBidActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which doubles as the already-unbound check.
   */
  private HomeBidActivity target;

  /**
   * This field and the five below keep the clickable views only so `unbind` can remove their
   * listeners.
   */
  private View viewBtnAddPrice;

  private View viewBtnBid;

  private View viewBtnLookRecord;

  private View viewBtnLookMore;

  private View viewTvLeft;

  private View viewTvRight;

  @UiThread
  public HomeBidActivity_ViewBinding(final HomeBidActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails with the given description if the layout lacks this id, and
    // `castView` then checks that the view is a `Button`.
    view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btn_bid' and method 'onClick'");
    target.btn_bid = Utils.castView(view, R.id.btn_bid, "field 'btn_bid'", Button.class);
    viewBtnBid = view;
    // `DebouncingOnClickListener` ignores a second click arriving right after the first, so one
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // `ll_task` is declared as a plain `View`, so it needs no cast.
    target.ll_task = Utils.findRequiredView(source, R.id.ll_task, "field 'll_task'");
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_price, "field 'btn_add_price' and method 'onClick'");
    target.btn_add_price = Utils.castView(view, R.id.btn_add_price, "field 'btn_add_price'", TextView.class);
    viewBtnAddPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btn_look_record' and method 'onClick'");
    target.btn_look_record = Utils.castView(view, R.id.btn_look_record, "field 'btn_look_record'", TextView.class);
    viewBtnLookRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_bid_title = Utils.findRequiredViewAsType(source, R.id.tv_bid_title, "field 'tv_bid_title'", TextView.class);
    target.recy_step = Utils.findRequiredViewAsType(source, R.id.recy_step, "field 'recy_step'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btn_look_more' and method 'onClick'");
    target.btn_look_more = Utils.castView(view, R.id.btn_look_more, "field 'btn_look_more'", TextView.class);
    viewBtnLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // `ll_time` and the six digit views below are needed before the countdown starts.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tvTime3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tvTime4, "field 'tvTime4'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tvTime5, "field 'tvTime5'", TextView.class);
    target.tvTime6 = Utils.findRequiredViewAsType(source, R.id.tvTime6, "field 'tvTime6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // `tvLeft` has no field, only a click handler. Its view is kept solely in `viewTvLeft`.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBidActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer holds the activity.
    this.target = null;

    // Each bound field is cleared so the activity stops referencing its views.
    target.btn_bid = null;
    target.ll_task = null;
    target.img_type = null;
    target.tv_task_title = null;
    target.tv_project_name = null;
    target.tv_price = null;
    target.tv_rank = null;
    target.btn_add_price = null;
    target.btn_look_record = null;
    target.tv_bid_title = null;
    target.recy_step = null;
    target.btn_look_more = null;
    target.tv_tip = null;
    target.ll_time = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.tvTime5 = null;
    target.tvTime6 = null;
    target.tvRight = null;
    target.tvTitle = null;

    // Each listener captures the target, so they are detached before the view references are
    // dropped.
    viewBtnBid.setOnClickListener(null);
    viewBtnBid = null;
    viewBtnAddPrice.setOnClickListener(null);
    viewBtnAddPrice = null;
    viewBtnLookRecord.setOnClickListener(null);
    viewBtnLookRecord = null;
    viewBtnLookMore.setOnClickListener(null);
    viewBtnLookMore = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
  }
}
