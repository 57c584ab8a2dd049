/*
 * Draws one complaint-list row per entry: title, nickname label, last message, avatar, formatted
 * last time and a count badge.
 */
package zuan.kemn.bbmg.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class CustomerAppealAdapter extends BaseQuickAdapter<CustAppealInfo, BaseViewHolder> {

    public CustomerAppealAdapter() {
        super(R.layout.item_message_list);

    }

    @Override
    protected void convert(BaseViewHolder help, CustAppealInfo item) {
        help.setText(R.id.tv_title, item.getSessionTitle())
                .setText(R.id.tv_desc, "用户昵称：" + item.getAlias())
                .setText(R.id.tv_content, item.getLastContent());
        AppUtils.loadImage(mContext, item.getIco(), help.getView(R.id.img_avatar));
        // Formats lastTime, not times, with the date-time pattern.
        help.setText(R.id.tv_message_time, TimeUtils.formatTimestamp(item.getLastTime(), TimeUtils.dateTimePattern));


        // unread count, capped at "+99"
        if (item.getTimes() == 0) {
            // A zero count hides the badge, and the other branch shows it again, so a recycled row
            // never keeps an old count.
            help.setGone(R.id.tv_count, false);
        } else {
            long messageCount = item.getTimes();
            help.setGone(R.id.tv_count, true);
            // Counts above 99 show as "+99": 5 shows "5", 99 shows "99", 150 shows "+99".
            help.setText(R.id.tv_count, messageCount > 99 ? "+99" : String.valueOf(item.getTimes()));
        }

    }
}
