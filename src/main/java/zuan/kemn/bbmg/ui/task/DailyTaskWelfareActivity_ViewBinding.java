/*
 * Connects DailyTaskWelfareActivity to its layout. The constructor looks up every bound view by
 * id, casting where the field has a specific type, and attaches debouncing click listeners that
 * forward taps on the back, task, draw and share views to the activity's onClick. unbind reverses
 * this by clearing the activity's view fields and detaching each listener. Every lookup is
 * required, so a layout missing any of these ids fails during binding.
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

import app.R;

public class DailyTaskWelfareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DailyTaskWelfareActivity target;

  /**
   * The four click views are kept so that unbind can remove their listeners; without that, each
   * view would keep a listener that refers back to the activity.
   */
  private View backView;

  private View taskView;

  private View drawView;

  private View shareView;

  @UiThread
  public DailyTaskWelfareActivity_ViewBinding(final DailyTaskWelfareActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, and each view is stored in its own
    // field before the next lookup overwrites the local.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.rcyPeople = Utils.findRequiredViewAsType(source, R.id.rcy_people, "field 'rcyPeople'", RecyclerView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    // llMsgRoll, llMsgRoll2 and ll_game are plain View fields, so they are looked up without a
    // type cast.
    target.llMsgRoll = Utils.findRequiredView(source, R.id.ll_msg_roll, "field 'llMsgRoll'");
    target.llMsgRoll2 = Utils.findRequiredView(source, R.id.ll_msg_roll2, "field 'llMsgRoll2'");
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
    target.imgUserHeader2 = Utils.findRequiredViewAsType(source, R.id.img_user_header2, "field 'imgUserHeader2'", ImageView.class);
    target.tvTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    target.tvTitleDes2 = Utils.findRequiredViewAsType(source, R.id.tv_title_des2, "field 'tvTitleDes2'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tvUserName'", TextView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tx_name2, "field 'tvUserName2'", TextView.class);
    target.ll_game = Utils.findRequiredView(source, R.id.ll_game, "field 'll_game'");
    target.tv_game_title = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tv_game_title'", TextView.class);
    target.tv_game_money = Utils.findRequiredViewAsType(source, R.id.tv_game_money, "field 'tv_game_money'", TextView.class);
    target.tv_game_remark = Utils.findRequiredViewAsType(source, R.id.tv_game_remark, "field 'tv_game_remark'", TextView.class);
    target.tv_game_cmp = Utils.findRequiredViewAsType(source, R.id.tv_game_cmp, "field 'tv_game_cmp'", TextView.class);
    target.tv_game_count = Utils.findRequiredViewAsType(source, R.id.tv_game_count, "field 'tv_game_count'", TextView.class);
    target.tv_game_status = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tv_game_status'", TextView.class);
    // All four listeners call the same onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Debouncing drops repeat taps that arrive before the first is handled, so a quick double tap
    // on the draw view cannot start LuckPanActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_task, "method 'onClick'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_draw, "method 'onClick'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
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
    DailyTaskWelfareActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so any later use of them
    // sees null.
    target.tvTitle = null;
    target.ivBack = null;
    target.rcyPeople = null;
    target.tvRewardMoney = null;
    target.llMsgRoll = null;
    target.llMsgRoll2 = null;
    target.imgUserHeader = null;
    target.imgUserHeader2 = null;
    target.tvTitleDes = null;
    target.tvTitleDes2 = null;
    target.tvUserName = null;
    target.tvUserName2 = null;
    target.ll_game = null;
    target.tv_game_title = null;
    target.tv_game_money = null;
    target.tv_game_remark = null;
    target.tv_game_cmp = null;
    target.tv_game_count = null;
    target.tv_game_status = null;

    // Each listener is detached before its field is cleared, since the field is the only handle to
    // that view left here.
    backView.setOnClickListener(null);
    backView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
