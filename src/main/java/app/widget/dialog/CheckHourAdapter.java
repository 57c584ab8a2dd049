/*
 * Adapter that lists TaskTimeModel labels and highlights one row, tracked by position.
 * setSelectedPosition redraws every row, and getSelectedItem returns the item at the stored
 * position.
 */
package app.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class CheckHourAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until a position is set.
     */
    private int selectedPosition;
    public CheckHourAdapter() {
        super(R.layout.pop_check_time);
    }
    public TaskTimeModel getSelectedItem(){
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_time,item.getLabel());
        // The highlight comes from setSelected on sel_layout, compared with the holder's adapter
        // position at bind time.
        helper.getView(R.id.sel_layout).setSelected(selectedPosition == helper.getAdapterPosition());
    }
}
