/*
 * Renders SessionList rows in three layouts keyed by item type: 1 for session titles, 2 for
 * message sessions and 3 for cut messages. Type 3 rows show the title joined to the task number,
 * plus a times count. Types 1 and 2 share one binding that fills the title, last content, an
 * optional title chip, the avatar, the date, an unread badge and an order status label.
 */
package app.ui.message;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.SessionList;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class MessageListAdapter extends BaseMultiItemQuickAdapter<SessionList, BaseViewHolder> {

    public MessageListAdapter() {
        // Starts with no data; MessageListActivity supplies rows later through setNewData.
        super(null);
        addItemType(1, R.layout.item_session_title);
        addItemType(2, R.layout.item_message_session);
        addItemType(3, R.layout.item_cut_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionList item) {
        // Only type 3 is separated out, so item_session_title rows are bound with the same view
        // ids as item_message_session rows.
        int type = helper.getItemViewType();
        if (type == 3) {
            helper.setText(R.id.tvTitle, item.getTitle() + "-" + item.getTaskNo())
                    .setText(R.id.viewUnreadCount, item.getTimes() + "");
        } else {
            helper.setText(R.id.tvTitle, item.getSessionTitle())
                    .setText(R.id.tvContent, item.getLastContent())
                    .addOnClickListener(R.id.ivUserIcon);
            if (!TextUtils.isEmpty(item.getTitleName())) {
                // In this adapter library, setGone with true makes the view visible, so the chip
                // shows only when a title name exists.
                helper.setGone(R.id.chipTitleName, true)
                        .setText(R.id.chipTitleName, item.getTitleName());
            } else {
                helper.setGone(R.id.chipTitleName, false);
            }
            ImageLoadUtil.loadImageWithHolder(mContext, item.getUserIco(), helper.getView(R.id.ivUserIcon));
            helper.setText(R.id.tvDate, TimeUtils.formatTimestamp(item.getLastTime(), TimeUtils.dateTimePattern));
            //未读消息
            if (item.getUnRead() == 0) {
                helper.setGone(R.id.viewUnreadCount, false);
            } else {
                int unreadCount = item.getUnRead();
                helper.setGone(R.id.viewUnreadCount, true);
                // Counts above 99 are capped; for example, 150 shows "+99" while 7 shows "7".
                helper.setText(R.id.viewUnreadCount, (unreadCount > 99 ? "+99" : String.valueOf(item.getUnRead())));
            }

            // Session type 5 hides the status label; all other session types show it.
            if (item.getSessionType() == 5) {
                helper.setGone(R.id.orderStatus, false);
            } else {
                helper.setGone(R.id.orderStatus, true);
                // Status 1 (accepted) and 3 (revoked) use green, 2 (rejected) uses red, and 0
                // (unprocessed) uses red with a different background. Any other value clears the
                // text but leaves the label visible with whatever color and background it already
                // had.
                switch (item.getStatus()) {
                    case 1:      //已受理
                        helper.setTextColor(R.id.orderStatus, Color.parseColor("#18D56D"))
                                .setBackgroundRes(R.id.orderStatus, R.drawable.cornor_green_radius4)
                                .setText(R.id.orderStatus, "已受理");
                        break;
                    case 3:
                        helper.setTextColor(R.id.orderStatus, Color.parseColor("#18D56D"))
                                .setBackgroundRes(R.id.orderStatus, R.drawable.cornor_green_radius4)
                                .setText(R.id.orderStatus, "已撤销");
                        break;
                    case 2:
                        helper.setTextColor(R.id.orderStatus, Color.parseColor("#FF4343"))
                                .setBackgroundRes(R.id.orderStatus, R.drawable.cornor_red_radius4)
                                .setText(R.id.orderStatus, "已驳回");
                        break;
                    case 0:        //未处理
                        helper.setTextColor(R.id.orderStatus, Color.parseColor("#FF4343"))
                                .setBackgroundRes(R.id.orderStatus, R.drawable.cornor_r_red_radius4)
                                .setText(R.id.orderStatus, "未处理");
                        break;
                    default:
                        helper.setText(R.id.orderStatus, "");
                }
            }
        }
    }
}
