/*
 * Lists score history entries with their remark, a month-day-time stamp and a signed score. An
 * inFlag of 1 marks a gain, shown with a plus in the main orange. Any other value is shown as a
 * deduction, with a minus in grey.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.ScoreInfo;
import zuan.kemn.bbmg.util.TimeUtils;

public class ScoreLogAdapter extends BaseQuickAdapter<ScoreInfo, BaseViewHolder> {

    public ScoreLogAdapter() {
        super(R.layout.item_score_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreInfo item) {
        helper.setText(R.id.tv_title,item.getRemarker())
                .setText(R.id.tv_bill_data, TimeUtils.formatTimestamp(item.getSubTime(),TimeUtils.monthDayTimePattern));
        if(item.getInFlag()==1){
            helper.setText(R.id.tv_score,"+"+item.getScores())
                    .setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.orange_main));
        }else {
            helper.setText(R.id.tv_score,"-"+item.getScores())
                    .setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.text_gray));
        }
    }
}
