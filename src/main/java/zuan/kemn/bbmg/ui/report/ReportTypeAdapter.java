/*
 * Shows each TaskTimeModel option as a single line with its label in item_report_type;
 * ReportTypeActivity supplies the options and handles the taps.
 */
package zuan.kemn.bbmg.ui.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

/**
 * 举报 - 举报类型
 */

public class ReportTypeAdapter extends BaseQuickAdapter<TaskTimeModel, BaseViewHolder> {
    public ReportTypeAdapter() {
        super(R.layout.item_report_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTimeModel item) {
        helper.setText(R.id.tv_report_type, item.getLabel());

    }
}
