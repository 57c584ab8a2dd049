/*
 * Shows each ConditionVOs name in tv_name and marks the row at selectedPosition as selected.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ConditionVOs;

/**
 * 选择标签  ConditionVOs
 */
public class TaskTypeAdapter extends BaseQuickAdapter<ConditionVOs, BaseViewHolder> {
    /**
     * Starts at 0, and nothing in this class changes it, so the first row is the one shown
     * selected.
     */
    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder holder, ConditionVOs item) {
        holder.setText(R.id.tv_name, item.getName());
        int position = holder.getPosition();
        holder.getView(R.id.tv_name).setSelected(position == selectedPosition);
    }

    protected TaskTypeAdapter() {
        super(0);
    }
}
