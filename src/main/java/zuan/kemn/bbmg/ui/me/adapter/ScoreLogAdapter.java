package zuan.kemn.bbmg.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.ScoreInfo;
import zuan.kemn.bbmg.util.TimeUtils;

public class ScoreLogAdapter extends BaseQuickAdapter<ScoreInfo, BaseViewHolder> {

    public ScoreLogAdapter() {
        super(2131427717);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreInfo item) {
        helper.setText(2131232443,item.getRemarker())
                .setText(2131232067, TimeUtils.formatTimestamp(item.getSubTime(),TimeUtils.monthDayTimePattern));
        // Only inFlag 1 gets "+" and the first colour. Any other value, including 0, gets "-" and
        // the second colour, and both set a colour so recycled rows reset.
        if(item.getInFlag()==1){
            helper.setText(2131232363,"+"+item.getScores())
                    .setTextColor(2131232363,mContext.getResources().getColor(2131034182));
        }else {
            helper.setText(2131232363,"-"+item.getScores())
                    .setTextColor(2131232363,mContext.getResources().getColor(2131034181));
        }
    }
}
