/*
 * Shows each TaskTimeModel in a row built from item_common_word, writing only the item's label
 * into tv_word; the list given to the constructor becomes the adapter's data.
 */
package app.ui.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class CommonWordAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {

    public CommonWordAdapter(List<TaskTimeModel> data) {
        super(R.layout.item_common_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_word, item.getLabel());
    }
}
