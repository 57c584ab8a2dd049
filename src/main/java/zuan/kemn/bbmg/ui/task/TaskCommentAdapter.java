/*
 * Binds each TaskCommentInfo into an item_task_comment row: alias, formatted time, comment text,
 * star rating and a loaded photo.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskCommentInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.RatingBar;

public class TaskCommentAdapter extends BaseQuickAdapter<TaskCommentInfo, BaseViewHolder> {
    public TaskCommentAdapter() {
        super(R.layout.item_task_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCommentInfo item) {
        // The time shown is updateTime formatted with TimeUtils.dateTimePattern, the same field
        // the activity uses as its paging cursor.
        helper.setText(R.id.tv_name, item.getAlias())
                .setText(R.id.tv_time, TimeUtils.formatTimestamp(item.getUpdateTime(), TimeUtils.dateTimePattern))
                .setText(R.id.tv_comment, item.getComment());
        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        // The score sets the stars on the custom RatingBar widget.
        ratingbar.setStar(item.getScore());

        // Loads the image from getIco into iv_photo using the adapter's context.
        AppUtils.loadImage(mContext, item.getIco(), helper.getView(R.id.iv_photo));
    }
}
