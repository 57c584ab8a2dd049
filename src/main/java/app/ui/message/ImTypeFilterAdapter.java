/*
 * Lists TaskTimeModel entries as rows of item_task_time_filter and binds only each entry's label
 * to tv_time; the constructor accepts a null list, as its annotation allows.
 */
package app.ui.message;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class ImTypeFilterAdapter extends BaseQuickAdapter<TaskTimeModel,BaseViewHolder> {

    public ImTypeFilterAdapter(@Nullable List<TaskTimeModel> data) {
        super(R.layout.item_task_time_filter,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_time,item.getLabel());
    }
}
