/*
 * Lists gift rewards by name in a one-line row layout and hides the divider below the last row.
 */
package zuan.kemn.bbmg.ui.friend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.GiftRewardInfo;

public class PopRewardAdapter extends BaseQuickAdapter<GiftRewardInfo,BaseViewHolder> {

    protected PopRewardAdapter(){
        super(R.layout.item_pop_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRewardInfo item) {
        helper.setText(R.id.tv_desc, item.getName());
        // setGone(id, false) hides the divider, so only the final row has none.
        if(helper.getAdapterPosition()== getItemCount()-1){
            helper.setGone(R.id.v_line, false);
        }else{
            helper.setGone(R.id.v_line, true);
        }
    }
}
