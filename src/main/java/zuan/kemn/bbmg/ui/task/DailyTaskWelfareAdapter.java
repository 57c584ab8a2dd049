/*
 * Binds each daily welfare task row: a title built from the task name and reward amount, an icon,
 * a progress figure, and an action button whose text, colour and background follow the item's
 * reward state. The adapter is built with the row layout only. convert fills each row as the list
 * scrolls, and it reads the holder's position to decide whether the divider shows and which
 * progress figures to use.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskWelfareInfo;
import zuan.kemn.bbmg.util.PriceUtil;

/**
 * 每日任务福利
 */

public class DailyTaskWelfareAdapter extends BaseQuickAdapter<TaskWelfareInfo, BaseViewHolder> {
	
    public DailyTaskWelfareAdapter() {
        super(R.layout.item_daily_task_welfare);
    }

	@Override
    protected void convert(BaseViewHolder helper, TaskWelfareInfo item) {
        Resources resources = mContext.getResources();
        // The amount goes through PriceUtil.fenToYuanLong and gets the 元 suffix. It is then put
        // into the string resource with the task name, and the resource text is parsed as HTML so
        // any markup in it renders.
        String money = PriceUtil.fenToYuanLong(item.getAmount()) + "元";
        helper.setText(R.id.tv_title, Html.fromHtml(resources.getString(R.string.label_task_daily_welfare_desc, item.getName(), money)))
                .setText(R.id.tv_already_complete, "今日已完成：");
        Glide.with(mContext).load(item.getIco()).into((ImageView) helper.getView(R.id.iv_pic));
        // Rewards -1, 0 and 1 each set the button's full look. Any other value sets nothing, so
        // the button keeps whatever a reused holder last showed.
        switch (item.getReward()) {
            case -1: // 未完成
                helper
                        .setText(R.id.tv_complete, "去完成")
                        .setTextColor(R.id.tv_complete, Color.parseColor("#FF6148"));
                helper.setBackgroundRes(R.id.tv_complete, R.drawable.shape_complete);
                break;
            case 0: //未领取
                helper
                        .setBackgroundRes(R.id.tv_complete, R.drawable.shape_un_accept_bg)
                        .setTextColor(R.id.tv_complete, mContext.getResources().getColor(R.color.white))
                        .setText(R.id.tv_complete, "领取奖励");
                break;
            case 1: //已领取
                helper
                        .setBackgroundRes(R.id.tv_complete, R.drawable.shape_complete_bg)
                        .setTextColor(R.id.tv_complete, mContext.getResources().getColor(R.color.white))
                        .setText(R.id.tv_complete, "已领奖");
                break;
        }
        int position = helper.getAdapterPosition();
        // setGone with false hides the view. With four items, only position 3 drops its bottom
        // divider. The else branch has to restore the divider because holders are reused.
        if ((getItemCount() - 1) == position) {  //最后一项去掉底部分割线
            helper.setGone(R.id.line_bottom, false);
        } else {
            helper.setGone(R.id.line_bottom, true);
        }
        // Positions 0 and 1 show the completed count over the task count, for example "3 /5". From
        // position 2 on, the completed and needed amounts are shown instead, after the same
        // conversion as the reward.
        if (position > 1) {
            helper.setText(R.id.tv_current_task_count, PriceUtil.fenToYuanLong(item.getCmpAmount()) + " ")
                    .setText(R.id.tv_total, "/" + PriceUtil.fenToYuanLong(item.getNeedAmout()));
        } else {
        	helper.setText(R.id.tv_current_task_count, item.getCmpCount() + " ")
            .setText(R.id.tv_total, "/" + item.getTaskCount());
        }
    }
    
}
