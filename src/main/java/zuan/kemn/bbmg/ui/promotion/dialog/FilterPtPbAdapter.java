/*
 * Renders each TaskTimeModel as one cell of the promotion filter grid, showing its label and
 * drawing it according to its selected flag; the owning dialog toggles that flag and redraws.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class FilterPtPbAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {

    public FilterPtPbAdapter(@Nullable List<TaskTimeModel> data) {
        // Every row inflates item_filter_promotion_pb, which must contain tv_value, tv_choose_tag
        // and tv_select_tip.
        super(R.layout.item_filter_promotion_pb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_value, item.getLabel());
        // Rows are recycled, so both branches set the text colour and both tag views; dropping
        // either setting would let a previous row's look show through.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.red)).setGone(R.id.tv_choose_tag, true).setGone(R.id.tv_select_tip, true);
        } else {
            helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.tv_2));
            helper.getView(R.id.tv_choose_tag).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_select_tip).setVisibility(View.INVISIBLE);
        }
    }
}
