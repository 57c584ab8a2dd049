/*
 * Shows purchasable membership tiers as fixed-width cards with a name, a fee in yuan, a badge
 * label and a status icon, and tracks which card is selected. Card width is computed once from the
 * screen width and reused for every row. setSelectedPosition updates the selection and redraws,
 * and getSelectedItem reads it back.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.MemberFeeInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class PbMemberAdapter extends BaseQuickAdapter<MemberFeeInfo, BaseViewHolder> {
    /**
     * Zero means not yet computed. The layout params built from it are one shared instance given
     * to every card.
     */
    int cachedItemWidth;
    RelativeLayout.LayoutParams itemLayoutParams;
    private int selectedPosition;
    public PbMemberAdapter() {
        super(R.layout.item_pb_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFeeInfo item) {
        RelativeLayout contentLayout=helper.getView(R.id.ll_member_info);
        if (cachedItemWidth == 0) {
            // Three cards fit across after 52dp of total spacing; e.g. a 1080px screen at 3x
            // density gives (1080 - 156) / 3 = 308px.
            cachedItemWidth = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 52.0F)) / 3;
            itemLayoutParams = new RelativeLayout.LayoutParams(cachedItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.setMargins(0, AppUtils.dp2px(mContext, 27.0F), 0, 0);

        }
        contentLayout.setLayoutParams(itemLayoutParams);

        int pos=helper.getAdapterPosition();
        contentLayout.setSelected(selectedPosition==pos);
        helper.setText(R.id.tv_user, item.getName()+"会员")
                .setText(R.id.tv_money, PriceUtil.fenToYuanLong(item.getFee()));

        // Only the first card gets the white-on-orange introductory label; every other card gets
        // the brown-on-yellow recommended label.
        if(pos==0){
            helper.setText(R.id.tv_member_level,"VIP初体验")
                    .setTextColor(R.id.tv_member_level, Color.parseColor("#ffffff"))
                    .setBackgroundRes(R.id.tv_member_level,R.mipmap.zkbk_member_flag_orange);
        }else {
            helper.setText(R.id.tv_member_level,"超值推荐")
                    .setTextColor(R.id.tv_member_level, Color.parseColor("#764E1A"))
                    .setBackgroundRes(R.id.tv_member_level,R.mipmap.zkbk_member_flag_yellow);
        }
        helper.setText(R.id.tv_des,item.getRemarker());
        AppUtils.setStatusIcon(item.getCode(),helper.getView(R.id.img_member_flag));
    }

    public MemberFeeInfo getSelectedItem(){
        return getItem(selectedPosition);
    }
    public void setSelectedPosition(int pos){
        this.selectedPosition=pos;
        notifyDataSetChanged();
    }
}
