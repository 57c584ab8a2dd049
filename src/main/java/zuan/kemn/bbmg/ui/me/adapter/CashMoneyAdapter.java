/*
 * Lists TaskTimeModel choices as single-select amount tiles. The row at selectedPosition is drawn
 * blue and selected, and every other row is drawn gray.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class CashMoneyAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first tile is selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public CashMoneyAdapter() {
        super(R.layout.item_cash_money);
    }

    public int getSelectedValue() {
        // getItem returns null for a position outside the data, so an empty list yields 0.
        if (getItem(selectedPosition) != null) {
            return getItem(selectedPosition).getValue();
        }
        return 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int posit) {
        selectedPosition = posit;
        // A full refresh is needed because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskTimeModel item) {
        if (helper.getAdapterPosition() == getSelectedPosition()) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.blue_accent));
            helper.getView(R.id.item_cash_money).setSelected(true);
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.text_gray));
            helper.getView(R.id.item_cash_money).setSelected(false);
        }
        helper.setText(R.id.tv_money, item.getLabel());

    }
}
