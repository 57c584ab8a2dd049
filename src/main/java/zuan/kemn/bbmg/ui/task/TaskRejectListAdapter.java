/*
 * Lists reject records, each with a 1-based index, a fixed title and the reject time in the short
 * date-time pattern.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.R;

import app.info.task.RejectRecordInfo;
import zuan.kemn.bbmg.util.TimeUtils;

public class TaskRejectListAdapter extends BaseQuickAdapter<RejectRecordInfo, BaseViewHolder> {
    public TaskRejectListAdapter() {
        super(R.layout.item_task_reject);
    }

    @Override
    protected void convert(BaseViewHolder helper, RejectRecordInfo item) {
        // Evaluated left to right, position 0 gives 0 + 1 = 1, and adding "" then gives the text
        // "1".
        helper.setText(R.id.tv_index, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_content, "驳回记录")
                .setText(R.id.tv_reject_time, "驳回时间：" +
                        TimeUtils.formatTimestamp(item.getRejectTime(), TimeUtils.shortDateTimePattern));
    }
}
