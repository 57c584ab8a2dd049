/*
 * Multi-select list of ConditionVOs in which each item carries its own selected flag. The flag is
 * read while binding and reset by both bulk methods. getSelectedIds collects ids and clears the
 * flags in one pass, so calling it twice in a row returns an empty list the second time.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.task.ConditionVOs;

public class FilterTypeAdapter extends BaseQuickAdapter<ConditionVOs, BaseViewHolder> {

    public FilterTypeAdapter(@Nullable List<ConditionVOs> data) {
        super(R.layout.adapter_filter_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionVOs item) {
        helper.setText(R.id.tv_type_name, item.getLabel());
        // Styled as in FilterDeviceAdapter: unselected rows keep sel and underline INVISIBLE, and
        // selected rows show them.
        if (!item.isSelected()) {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.black_333334));
            helper.getView(R.id.sel).setVisibility(View.INVISIBLE);
            helper.getView(R.id.underline).setVisibility(View.INVISIBLE);
        } else {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.color_487CB4)).setGone(R.id.sel, true);
            helper.setGone(R.id.underline,true);
        }
    }

    /**
     * 获取已选中id，并清除选中状态
     */
    public List<String> getSelectedIds() {
        // Returns an empty list for null or empty data, with ids in the adapter's data order. It
        // resets every flag but calls no notify, so rows keep their selected look until the
        // adapter next redraws.
        List<String> ids = new ArrayList<>();
        List<ConditionVOs> data = getData();
        if (null != data && data.size() > 0) {
            for (ConditionVOs item : data) {
                if (item.isSelected()) {
                    ids.add(item.getId());
                }
                item.setSelected(false);
            }
        }
        return ids;
    }

    /**
     * Unlike getSelectedIds, this redraws all rows after clearing the flags.
     */
    public void clearSelection() {
        List<ConditionVOs> data = getData();
        if (null != data && data.size() > 0) {
            for (ConditionVOs item : data) {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
