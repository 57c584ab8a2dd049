/*
 * Fills ranking rows from WeekStart entries with rank number, name, ID, amount and avatar. One
 * extra column takes its value from a source chosen by the rank type set on the adapter.
 */
package zuan.kemn.bbmg.ui.friend;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

public class RankAdapter extends BaseQuickAdapter<WeekStart,BaseViewHolder>{
    private int rankType = 0;
    public RankAdapter(List<WeekStart> data) {
        super(R.layout.item_rank_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekStart item) {
        // Row numbers start at 4, so position 0 shows "4".
        helper.setText(R.id.tv_order,""+(helper.getPosition()+4))
                .setText(R.id.tv_name,item.getAlias())
                .setText(R.id.tv_id,"ID:"+item.getUserId())
                .setText(R.id.tv_money, PriceUtil.fenToYuanBoxed(item.getAmount()));

        String count="";
        // Type 0 shows the task count, types 1 and 3 show amounts formatted by PriceUtil, and any
        // other value, including 2, shows the publish count.
        if(rankType==0){
            count = item.getDoTaskCount();
        }else if(rankType==1){
            count = PriceUtil.fenToYuanBoxed( item.getTotalAmout());
        }else if(rankType==3){
            count = PriceUtil.fenToYuanBoxed( item.getGameAmout());
        }else{
            count = item.getPublishCount();
        }

        helper.setText(R.id.tv_task_count, count);

        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(),(ImageView)helper.getView(R.id.iv_head));
    }

    public void setRankType(int rankType) {
        // Rows already bound are not refreshed; they show the new column only after being rebound.
        this.rankType = rankType;
    }
}
