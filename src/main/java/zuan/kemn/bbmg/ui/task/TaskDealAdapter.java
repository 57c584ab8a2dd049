/*
 * Renders each pending entry with item_task_deal: the icon is loaded into iv_head, the name and
 * remark are set as text, and an unread badge is added. The badge shows the count when it is
 * positive and is capped above 99, so 150 shows "99+" and 7 shows "7". At zero or below the badge
 * is hidden.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.ImFirstMsgInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;

public class TaskDealAdapter extends BaseQuickAdapter<ImFirstMsgInfo, BaseViewHolder> {

    public TaskDealAdapter() {
        super(R.layout.item_task_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImFirstMsgInfo item) {
        ImageLoadUtil.loadImageWithHolder(mContext, item.getIco(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_des, item.getRemark());

        if (item.getUnReadCount() > 0) {
            // setGone takes true to make the view visible and false to set it GONE.
            helper.setGone(R.id.unRead, true);
            helper.setText(R.id.unRead, item.getUnReadCount() > 99 ? "99+" : "" + item.getUnReadCount());
        } else {
            // The text is still reset before hiding, so a recycled row does not carry an old
            // count.
            helper.setText(R.id.unRead, "" + item.getUnReadCount())
                    .setGone(R.id.unRead, false);
        }
    }
}
