/*
 * Lists TaskTimeModel items as numbered rows with their labels. A marker image is visible only on
 * the row whose adapter position equals the selected index, which defaults to 0 and changes only
 * through setSelectedPosition; that call does not redraw on its own.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class ComplaintAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {

    private int selectedPosition;


    public ComplaintAdapter() {
        super(R.layout.item_complaint_time);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        // Numbering is one-based: adapter position 0 shows "1".
        helper.setText(R.id.text_num, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_title, item.getLabel());

        if (selectedPosition == helper.getAdapterPosition()) {
            // setVisible hides with INVISIBLE, so the marker keeps its space in the row whether
            // shown or not.
            helper.setVisible(R.id.img_complaint,true);
        } else {
            helper.setVisible(R.id.img_complaint,false);
        }

    }
}
