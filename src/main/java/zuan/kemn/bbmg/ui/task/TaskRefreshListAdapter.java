/*
 * Binds each refresh configuration to a row of item_refresh_task showing its name, an interval
 * line and a start or pause button. It registers child clicks on the status, delete and content
 * views, and the activity's child click listener receives them.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.R;

import app.info.task.RefreshConfigInfo;
import zuan.kemn.bbmg.util.TimeUtils;

/**
 * 任务刷新列表
 */
public class TaskRefreshListAdapter extends BaseQuickAdapter<app.info.task.RefreshConfigInfo,
        BaseViewHolder> {
    public TaskRefreshListAdapter() {
        super(R.layout.item_refresh_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, app.info.task.RefreshConfigInfo item) {
        helper.addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.content)
                .setText(R.id.tv_title, item.getName());
        // Step type 2 formats stepTimes with formatSeconds and any other type with
        // formatDurationShort; the repeat label follows, with strategy 2 giving "每天重复" and any
        // other value "不重复".
        String strategyname = item.getStepType() == 2 ?
                TimeUtils.formatSeconds(item.getStepTimes()) :
                TimeUtils.formatDurationShort(item.getStepTimes());
        helper.setText(R.id.tv_date, strategyname + "一次，" +
                (item.getStrategy() == 2 ? "每天重复" : "不重复"));
        // Status 1 gets the pause label and background; the activity uses the same test to choose
        // between pausing and starting.
        if (item.getStatus() == 1) { //开启中
            helper.setText(R.id.tv_status, "暂停")
                    .setBackgroundRes(R.id.tv_status, R.drawable.resume_refresh)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_gray_color));
        } else {
            helper.setText(R.id.tv_status, "开始")
                    .setBackgroundRes(R.id.tv_status, R.drawable.start_refresh)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_gray_color));
        }
    }
}
