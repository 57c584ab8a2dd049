/*
 * Renders one row per MyReportInfo in item_myreport_other: reporter alias, report time, type,
 * reason, avatar, an ID/task-number line, an optional result block, a status label and a revoke
 * action. MyReportActivity supplies the data and handles clicks on tv_top_action, which convert
 * registers as a child click.
 */
package zuan.kemn.bbmg.ui.report;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.MyReportInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class MyReportAdapter extends BaseQuickAdapter<MyReportInfo, BaseViewHolder> {
    public MyReportAdapter() {
        super(R.layout.item_myreport_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReportInfo item) {
        helper.setText(R.id.tv_report_user, item.getAlias())
                .setText(R.id.tv_report_time, "举报时间："
                        + TimeUtils.formatTimestamp(item.getReportTime(), TimeUtils.minutePattern))
                .setText(R.id.tv_report_type, item.getTypeName())
                .setText(R.id.tv_report_cause, item.getReason())
                .addOnClickListener(R.id.tv_top_action)
        ;
        // Builds the number line from whichever numbers exist, adding the separator only when both
        // are present. Example: userNo 88 and taskNo T1 give ID：88 / 任务编号：T1, taskNo alone gives
        // just 任务编号：T1, and neither gives an empty line.
        StringBuilder userInfoSb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getUserNo())) {
            userInfoSb.append("ID：" + item.getUserNo());
        }
        if (!TextUtils.isEmpty(item.getTaskNo())) {
            if (!TextUtils.isEmpty(item.getUserNo())) {
                userInfoSb.append(" / ");
            }
            userInfoSb.append("任务编号：" + item.getTaskNo());
        }
        helper.setText(R.id.tv_report_tasknum, userInfoSb.toString());
        // 是否有结果
        if (!TextUtils.isEmpty(item.getDoneResult())) {
            helper.setText(R.id.tv_report_result, item.getDoneResult())
                    .setGone(R.id.ll_report_result_body, true);
        } else {
            helper.setText(R.id.tv_report_result, "")
                    .setGone(R.id.ll_report_result_body, false);
        }
        // Status 0 shows the revoke action and every other status hides it. Both branches set
        // visibility because rows are reused.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.tv_top_action, true);
        } else {
            helper.setGone(R.id.tv_top_action, false);
        }

        // Statuses 1 and 2 share the handled label and 3 is revoked. Any other value, including 0,
        // leaves the label empty.
        String status = "";
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            status = "已处理";
        } else if (item.getStatus() == 3) {
            status = "已撤销";
        }
        helper.setText(R.id.tv_report_status, status);

        AppUtils.loadImage(mContext, item.getIco(), (ImageView) helper.getView(R.id.iv_head));
    }
}
