/*
 * Shows each TaskScheduleInfo as a row with its name, a line giving start time and duration, and a
 * start/cancel button whose label and background follow the entry's status and stype.
 */
package zuan.kemn.bbmg.ui.task.auto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.R;

import app.info.task.TaskScheduleInfo;

public class TopAutoListAdapter extends BaseQuickAdapter<TaskScheduleInfo, BaseViewHolder> {
    public TopAutoListAdapter() {
        super(R.layout.item_top_auto_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskScheduleInfo item) {
        // Registers the three child views so that TopAutoListActivity's child-click listener
        // receives their taps.
        helper.addOnClickListener(R.id.btn_start).addOnClickListener(R.id.btn_deleted).addOnClickListener(R.id.content);
        helper.setText(R.id.tv_title, item.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // For example, start time 08:00, 2 hours and dailyType 1 give "开始时间：08:00，时长：2小时,每天重复".
        stringBuilder.append("开始时间：" + item.getStartTime() + "，时长：" + item.getHours() + "小时");
        if (item.getDailyType() == 1) {
            stringBuilder.append(",每天重复");
        }
        helper.setText(R.id.tv_des, stringBuilder.toString());
        int status = item.getStatus();
        int stype = item.getStype();
        // Status 1 shows the cancel label and background, and any other status shows the start
        // version. The label wording comes from the item's own stype, not from the screen's
        // scheduleType.
        if (status == 1) {
            helper.setText(R.id.btn_start, stype == 1 ? "取消置顶" : "取消推荐");
            helper.setBackgroundRes(R.id.btn_start, R.drawable.bg_top_auto_cancel);
        } else {
            helper.setText(R.id.btn_start, stype == 1 ? "开始置顶" : "开始推荐");
            helper.setBackgroundRes(R.id.btn_start, R.drawable.bg_top_auto_start);
        }
        helper.setTextColor(R.id.btn_start, mContext.getResources().getColor(R.color.pure_white));
    }
}
