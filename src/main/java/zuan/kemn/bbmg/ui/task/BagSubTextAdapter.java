/*
 * Shows each text step as one line: a label meaning "Text verification:" followed by the step's
 * value.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class BagSubTextAdapter extends BaseQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

    public BagSubTextAdapter() {
        super(R.layout.item_bag_sub_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStepDetailsInfo item) {
        // A null value is appended as the text "null" by string concatenation.
        helper.setText(R.id.tv_context, "文字验证：" + item.getValue());
    }
}
