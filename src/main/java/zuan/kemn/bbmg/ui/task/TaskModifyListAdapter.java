/*
 * Lists an item's modification records, one row per ModifyTaskInfo, using the item_task_modify
 * layout.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ModifyTaskInfo;
import zuan.kemn.bbmg.util.TimeUtils;

public class TaskModifyListAdapter extends BaseQuickAdapter<ModifyTaskInfo, BaseViewHolder> {

    public TaskModifyListAdapter() {
        super(R.layout.item_task_modify);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModifyTaskInfo item) {
        // The row number is the adapter position plus one, so the first record shows 1. The reason
        // label is fixed, and the time comes from getLastUpTime.
        holder.setText(R.id.tv_index, (holder.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_reason, "任务修改")
                .setText(R.id.tv_time, "修改时间：" + TimeUtils.formatTimestamp(item.getLastUpTime(), TimeUtils.shortDateTimePattern));
    }
}
