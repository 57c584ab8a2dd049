/*
 * Binds ExamineInfo entries into item_task_examine_list rows: a round avatar, the user's alias
 * with number, the claim time, an examine time shown only for some entries, and a status label
 * whose text and color follow the status code.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ExamineInfo;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;

public class TaskSubListAdapter extends BaseQuickAdapter<ExamineInfo, BaseViewHolder> {


    public TaskSubListAdapter() {
        super(R.layout.item_task_examine_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamineInfo item) {
        // The avatar is center-cropped and made circular, with the default user image shown while
        // loading and on error.
        com.bumptech.glide.Glide.with(mContext).
                load(item.getIco())
                .transform(new CircleTransform(mContext), new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .placeholder(R.mipmap.zkbk_user_default)
                .error(R.mipmap.zkbk_user_default)
                .into((ImageView) holder.getView(R.id.iv_has_submit_nick));

        // For alias abc and user number 42 the row reads abc(ID:42).
        holder.setText(R.id.tv_has_submit_nick, item.getAlias() + "(ID:" + item.getUserNo() + ")");//用户信息
        holder.setText(R.id.tv_has_submit_time, "报名时间：" + TimeUtils.formatTimestamp(item.getClaimTime(), TimeUtils.dateTimePattern));
        // The examine-time row is shown only for values above 10 and set to GONE otherwise, so an
        // entry with 0 hides it; setGone's flag here means visible.
        boolean isRefuseInfoShow = item.getExamineTime() > 10L;
        holder.setGone(R.id.tv_examine_time, isRefuseInfoShow);
        if (isRefuseInfoShow) {
            holder.setText(R.id.tv_examine_time, "审核时间：" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern));
        }

        /* 状态，不同的状态显示不同的颜色和文字   1审核中 2已完成 3已驳回 4申诉中 100已过期 其他为已放弃*/
        switch (item.getStatus()) {
            // Statuses 1 and 4 share one color and 2 and 3 another; any code not listed, such as 0
            // or 5, falls through to the default label.
            case 1:
                holder.setText(R.id.tv_task_state, "审核中");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.taskExamine));
                break;
            case 2:
                holder.setText(R.id.tv_task_state, "已完成");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.App_theme_color_normal));
                break;
            case 3:
                holder.setText(R.id.tv_task_state, "已驳回");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.App_theme_color_normal));
                break;
            case 4:
                holder.setText(R.id.tv_task_state, "申诉中");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.taskExamine));
                break;
            case 100:
                holder.setText(R.id.tv_task_state, "已过期");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.taskStateOver));
                break;
            default:
                holder.setText(R.id.tv_task_state, "已放弃");
                holder.setTextColor(R.id.tv_task_state, mContext.getResources().getColor(R.color.taskStateRefuse));
                break;
        }

    }
}
