/*
 * Fills each order-history row from a MyTask. It loads the user's avatar and builds a tag line and
 * a price. It resets the row's optional controls, then sets the status label, its color and the
 * time line according to getCheckStaus.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.R;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;

public class UserOrderTagAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {
    public UserOrderTagAdapter() {
        // Every row uses the item_user_order_history layout.
        super(R.layout.item_user_order_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTask item) {
        // The avatar is loaded round through CircleTransform plus CenterCrop. ic_icon_default is
        // shown if loading fails.
        Glide.with(mContext).load(item.getUserIco())
                .transform(new CircleTransform(mContext), new CenterCrop())
                .error(R.drawable.ic_icon_default)
                .into((ImageView) holder.getView(R.id.iv_head));
        // Builds the tag line as "No.: taskNo | typeName". " | tagName" is appended only when a
        // tag name is present.
        String tags = "编号：" + item.getTaskNo() + " | " + item.getTypeName();
        if(!TextUtils.isEmpty(item.getTagName())) {
            tags += " | " + item.getTagName();
        }
        // Every bind first writes defaults: the report, loop, cancel, call and look controls are
        // hidden, the status text is cleared, and both time views show the claim time. This
        // matters because recycled rows would otherwise keep values from the previous item.
        holder.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_tags, tags)
                .setText(R.id.tv_price, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                .setText(R.id.tv_time, "报名时间:" + TimeUtils.formatTimestamp(item.getClaimTime(), TimeUtils.dateTimePattern))
                .setText(R.id.tv_check_time, "报名时间:"+ TimeUtils.formatTimestamp(item.getClaimTime(), TimeUtils.dateTimePattern))
                .setGone(R.id.tv_report, false)
                .setGone(R.id.btn_loop, false)
                .setGone(R.id.tv_cancel, false)
                .setGone(R.id.iv_call, false)
                .setGone(R.id.ll_look, false)
                .setText(R.id.tv_task_status, "");
        String statusText = "";
        int statusColor = 0xff000000;
        // Status 1 shows the raw getSubTime value, unformatted. Statuses 2 and 3 show the
        // formatted examine time. Statuses 4 and 100 keep the claim time set above.
        switch (item.getCheckStaus()) {
            case 1:
                statusText = "审核中";
                statusColor = mContext.getResources().getColor(R.color.buttonNormalColor);
                holder.setText(R.id.tv_task_status, statusText)
                        .setText(R.id.tv_time, "提交时间:" + item.getSubTime())
                        .setTextColor(R.id.tv_task_status, statusColor);
                break;
            case 2:
                statusText = "已完成";
                statusColor = mContext.getResources().getColor(R.color.blue);
                holder.setText(R.id.tv_task_status, statusText)
                        .setText(R.id.tv_time, "审核时间:" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern))
                        .setTextColor(R.id.tv_task_status, statusColor);
                break;
            case 3:
                statusText = "已驳回";
                statusColor = mContext.getResources().getColor(R.color.red);
                holder.setText(R.id.tv_task_status, statusText)
                        .setText(R.id.tv_time, "驳回时间:" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern))
                        .setTextColor(R.id.tv_task_status, statusColor);
                break;
            case 4:
                statusText = "申诉中";
                statusColor = mContext.getResources().getColor(R.color.buttonNormalColor);
                holder.setText(R.id.tv_task_status, statusText)
                        .setTextColor(R.id.tv_task_status, statusColor);
                break;
            case 100:
                statusText = "已过期";
                statusColor = mContext.getResources().getColor(R.color.gray);
                holder.setText(R.id.tv_task_status, statusText)
                        .setTextColor(R.id.tv_task_status, statusColor);
                break;
            // Any status not listed above, including 0, is labelled as abandoned in lightGrey.
            default:
                statusText = "已放弃";
                statusColor = mContext.getResources().getColor(R.color.lightGrey);
                holder.setText(R.id.tv_task_status, statusText)
                        .setTextColor(R.id.tv_task_status, statusColor);
        }
    }
}
