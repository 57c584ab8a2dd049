/*
 * Shows each ReportTaskInfo in item_report_task as its alias, task number and avatar image, with
 * no click handling of its own.
 */
package zuan.kemn.bbmg.ui.report;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.ReportTaskInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 举报 - 选择任务
 */

public class ReportTaskAdapter extends BaseQuickAdapter<ReportTaskInfo, BaseViewHolder> {
    public ReportTaskAdapter() {
        super(R.layout.item_report_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTaskInfo item) {
        helper.setText(R.id.tv_title, item.getAlias())
                .setText(R.id.tv_report_tasknum, "任务编号：" + item.getTaskNo());
        AppUtils.loadImage(mContext, item.getIco(), (ImageView) helper.getView(R.id.iv_head));

    }
}
