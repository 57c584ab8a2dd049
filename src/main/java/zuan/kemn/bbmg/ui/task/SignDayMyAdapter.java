/*
 * Renders one personal sign-in record per row: the clock date, the reward converted from fen to
 * yuan, and a status label whose text and color depend on the status code.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.SignDayRecordInfo;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class SignDayMyAdapter extends BaseQuickAdapter<SignDayRecordInfo, BaseViewHolder> {
    public SignDayMyAdapter() {
        super(R.layout.item_sign_day_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDayRecordInfo item) {
        helper.setText(R.id.label, TimeUtils.formatTimestamp(item.getClockDate(), TimeUtils.datePattern))
                .setText(R.id.price, PriceUtil.fenToYuanLong(item.getReward()));
        // Status 0 shows as in progress in amber and 1 as complete in green. Every other value,
        // including an unrecognised code, shows as failed in amber.
        if (item.getStaus() == 0) {
            helper.setText(R.id.finishState, "进行中").setTextColor(R.id.finishState, mContext.getResources().getColor(R.color.text_amber));
        } else if (item.getStaus() == 1) {
            helper.setText(R.id.finishState, "完成").setTextColor(R.id.finishState, mContext.getResources().getColor(R.color.text_green));
        } else {
            helper.setText(R.id.finishState, "失败").setTextColor(R.id.finishState, mContext.getResources().getColor(R.color.text_amber));
        }
    }


}
