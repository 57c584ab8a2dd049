/*
 * Single-select list of ConditionVOs: the chosen item's value is held as one string, and every row
 * compares against it while binding. Both setters redraw all rows, and an empty string means
 * nothing is selected.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.task.ConditionVOs;

public class FilterDeviceAdapter extends BaseQuickAdapter<ConditionVOs, BaseViewHolder> {
    /**
     * Starts empty, so no row is highlighted until setSelectedValue runs; matching uses equals
     * against getValue.
     */
    private String selectedValue="";

    public FilterDeviceAdapter(@Nullable List<ConditionVOs> data) {
        super(R.layout.adapter_filter_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionVOs item) {
        helper.setText(R.id.tv_type_name, item.getLabel());
        // Unselected rows hide sel and underline as INVISIBLE, keeping their space; selected rows
        // make them VISIBLE through setGone(id, true).
        if (TextUtils.isEmpty(selectedValue) || !selectedValue.equals(item.getValue())) {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.black_333334));
            helper.getView(R.id.sel).setVisibility(View.INVISIBLE);
            helper.getView(R.id.underline).setVisibility(View.INVISIBLE);
        } else {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.color_487CB4)).setGone(R.id.sel, true);
            helper.setGone(R.id.underline,true);

        }
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Redraws every row, because any row may have been highlighted.
     */
    public void clearSelection() {
        selectedValue = "";
        notifyDataSetChanged();
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }
}
