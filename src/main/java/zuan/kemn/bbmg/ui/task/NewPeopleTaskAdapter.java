/*
 * Binds each TaskWelfareInfo to a new-user task row: an HTML title built from the task name and
 * reward amount, the task icon, a status button chosen by the reward state, and either a
 * done/total counter or a remark. The activity fills it through setNewData and setRewardInfo and
 * reads the reward state again when a row is tapped.
 */
package zuan.kemn.bbmg.ui.task;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskWelfareInfo;
import app.info.task.TaskWelfareRewardInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class NewPeopleTaskAdapter extends BaseQuickAdapter<TaskWelfareInfo, BaseViewHolder> {

    TaskWelfareRewardInfo rewardInfo;

    public NewPeopleTaskAdapter(){
        super(R.layout.layout_new_people_task_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, TaskWelfareInfo item) {

        String welfareTitle = item.getName();
        // The amount text and the name fill the string_new_people_header format, whose HTML markup
        // is rendered by Html.fromHtml.
        String amountStr = "奖" + PriceUtil.fenToYuanLong(item.getAmount()) + "元";

        Spanned style = Html.fromHtml(mContext.getResources().getString(R.string.string_new_people_header, welfareTitle, amountStr));
        ((TextView) helper.getView(R.id.tv_title)).setText(style);
        Glide.with(mContext)
                .load(item.getIco())
                .into( (ImageView) helper.getView(R.id.icon));
        //0可领奖（去领奖）,1已领奖,-1未完成
        switch (item.getReward()) {
            case -1:
                // Unfinished task: rtype 6 labels the button as a login step, and other types
                // label it as a task to complete.
                helper.setText(R.id.task_status, item.getRtype() == 6 ? "去登录":"去完成");
                helper.setTextColor(R.id.task_status, Color.parseColor("#FF6148"));
                helper.setBackgroundRes(R.id.task_status, R.drawable.shape_go_do);
                break;
            case 0:
                helper.setBackgroundRes(R.id.task_status, R.drawable.shape_lan_button);
                helper.setTextColor(R.id.task_status, mContext.getResources().getColor(R.color.whiteColor));
                helper.setText(R.id.task_status, "去领奖");
                break;
            case 1:
                helper.setBackgroundRes(R.id.task_status, R.drawable.shape_button_gray);
                helper.setTextColor(R.id.task_status, mContext.getResources().getColor(R.color.whiteColor));
                helper.setText(R.id.task_status, "已领奖");
                break;
        }

        // A positive taskCount shows progress, so 2 of 5 done becomes 已完成： 2 /5. Otherwise the
        // remark fills the label and both counts are blanked, so a recycled row shows no stale
        // numbers.
        if (item.getTaskCount() > 0) {
            helper.setText(R.id.unit, "已完成：");
            helper.setText(R.id.cmpCount, item.getCmpCount() + " ");
            helper.setText(R.id.taskCount, "/" + item.getTaskCount());
        } else {
            helper.setText(R.id.unit, item.getRemarker());
            helper.setText(R.id.cmpCount, "");
            helper.setText(R.id.taskCount, "");
        }
    }

    public void setRewardInfo(TaskWelfareRewardInfo rewardInfo){
        this.rewardInfo = rewardInfo;
    }
}
