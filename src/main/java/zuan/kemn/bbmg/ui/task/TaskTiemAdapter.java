/*
 * Adapter for TaskTimeModel items that writes each item's label into the item_task_time row's text
 * view; the list passed in may be null.
 */
package zuan.kemn.bbmg.ui.task;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class TaskTiemAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {
    public TaskTiemAdapter(@Nullable List<TaskTimeModel> data) {
        super(R.layout.item_task_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_task_list_time, item.getLabel());
    }
}
