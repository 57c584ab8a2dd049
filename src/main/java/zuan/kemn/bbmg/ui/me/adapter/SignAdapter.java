/*
 * Drives a daily sign-in strip with one row per day, showing a reward in yuan, a day label, a sign
 * button and finished markers. Clicks on the button, the task area and the red-packet image go to
 * the adapter's child click listener. Each row's state comes from the item's status and from
 * signCount, which the caller sets through setSignCount before refreshing. When signCount is above
 * 7, every button is hidden and rows show only done or pending markers.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.task.SignInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class SignAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {

    /**
     * Day count reached so far; position signCount - 1 is treated as today. It does not redraw on
     * its own.
     */
    int signCount;

    public SignAdapter() {
        super(R.layout.item_sign);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignInfo item) {
        int pos = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.btn_sign).addOnClickListener(R.id.ll_look_task).addOnClickListener(R.id.img_red_package);
        // Only the seventh day, at position 6, shows the red-packet image.
        if (pos == 6) {
            helper.setGone(R.id.img_red_package, true);
        } else {
            helper.setGone(R.id.img_red_package, false);
        }
        helper.setText(R.id.tv_money, "+" + PriceUtil.fenToYuanLong(item.getReward()))
                .setText(R.id.tv_day, "第" + (pos + 1) + "天");

        // Past the seven-day span no row offers a button. Rows show only whether they are done,
        // plus task progress when any tasks are completed.
        if (signCount > 7) {
            helper.setGone(R.id.btn_sign, false);
            if (item.getStatus() == 1) {
                helper.setGone(R.id.tv_finish_sign, true)
                        .setImageResource(R.id.img_sign_flag, R.mipmap.zkbk_sign_finish)
                        .setVisible(R.id.tv_money, true)
                        .setVisible(R.id.img_sign_flag, false);
                helper.getView(R.id.ll_look_task).setSelected(true);
                helper.getView(R.id.tv_money).setSelected(true);
            } else {
                helper.setGone(R.id.tv_finish_sign, false)
                        .setImageResource(R.id.img_sign_flag, R.mipmap.zkbk_sign_flag)
                        .setVisible(R.id.tv_money, false)
                        .setVisible(R.id.img_sign_flag, true);
                helper.getView(R.id.ll_look_task).setSelected(false);
            }

            if (item.getCmpCount() > 0) {
                helper.setText(R.id.tv_day, "完成" + item.getCmpCount() + "/" + item.getToltal());
            }

        } else {
            // e.g. signCount 3 makes position 2 today with a sign button. Unfinished positions 0
            // and 1 get a make-up or continue button, and positions 3 onward get none.
            int cur = signCount - 1;
            if (item.getStatus() != 1 && cur >= pos) {
                helper.setGone(R.id.btn_sign, true);
                if (cur == pos) {
                    helper.setText(R.id.btn_sign, "去签到").setBackgroundRes(R.id.btn_sign,R.drawable.bg_sign_today);
                    if (item.getCmpCount() > 0) {
                        helper.setText(R.id.tv_day, "完成" + item.getCmpCount() + "/" + item.getToltal());
                    }
                } else {
                    // A past day with some tasks completed and status 0 offers to continue and
                    // shows completed over total. Otherwise it offers a make-up sign-in.
                    if (item.getCmpCount() > 0 && item.getStatus() == 0) {
                        helper.setText(R.id.btn_sign, "继续完成");
                        helper.setText(R.id.tv_day, "完成" + item.getCmpCount() + "/" + item.getToltal());
                    } else {
                        helper.setText(R.id.btn_sign, "去补签");
                    }
                    helper.setBackgroundRes(R.id.btn_sign,R.drawable.bg_sign_make_up);
                }
            } else {
                helper.setGone(R.id.btn_sign, false);
            }

            // Status 1 means the day is done: the amount is shown and selected, and the finished
            // text replaces the flag image.
            if (item.getStatus() == 1) {
                helper.setGone(R.id.tv_finish_sign, true)
                        .setImageResource(R.id.img_sign_flag, R.mipmap.zkbk_sign_finish)
                        .setVisible(R.id.tv_money, true)
                        .setVisible(R.id.img_sign_flag, false);
                helper.getView(R.id.ll_look_task).setSelected(true);
                helper.getView(R.id.tv_money).setSelected(true);
            } else {
                helper.setGone(R.id.tv_finish_sign, false)
                        .setImageResource(R.id.img_sign_flag, R.mipmap.zkbk_sign_flag)
                        .setVisible(R.id.tv_money, false)
                        .setVisible(R.id.img_sign_flag, true);
                helper.getView(R.id.ll_look_task).setSelected(false);
            }
        }

    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }
}
