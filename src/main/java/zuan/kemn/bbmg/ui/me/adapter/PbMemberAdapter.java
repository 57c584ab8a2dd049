package zuan.kemn.bbmg.ui.me.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.MemberFeeInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class PbMemberAdapter extends BaseQuickAdapter<MemberFeeInfo, BaseViewHolder> {
    int cachedItemWidth;
    RelativeLayout.LayoutParams itemLayoutParams;
    private int selectedPosition;
    public PbMemberAdapter() {
        super(2131427699);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFeeInfo item) {
        RelativeLayout contentLayout=helper.getView(2131231590);
        // Computed once on first bind, giving three cards across: (screen width − 52dp) / 3. For
        // example, 1080px at 3x density gives (1080 − 156) / 3 = 308px.
        if (cachedItemWidth == 0) {
            cachedItemWidth = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 52.0F)) / 3;
            // This single LayoutParams instance is shared by every row.
            itemLayoutParams = new RelativeLayout.LayoutParams(cachedItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.setMargins(0, AppUtils.dp2px(mContext, 27.0F), 0, 0);

        }
        contentLayout.setLayoutParams(itemLayoutParams);

        int pos=helper.getAdapterPosition();
        contentLayout.setSelected(selectedPosition==pos);
        helper.setText(2131232479, item.getName()+"会员")
                .setText(2131232235, PriceUtil.fenToYuanLong(item.getFee()));

        // The first row gets its own label text, colour and background. All later rows share the
        // second set, and both branches set all three so recycled rows reset.
        if(pos==0){
            helper.setText(2131232226,"VIP初体验")
                    .setTextColor(2131232226, Color.parseColor("#ffffff"))
                    .setBackgroundRes(2131232226,2131558592);
        }else {
            helper.setText(2131232226,"超值推荐")
                    .setTextColor(2131232226, Color.parseColor("#764E1A"))
                    .setBackgroundRes(2131232226,2131558593);
        }
        helper.setText(2131232127,item.getRemarker());
        AppUtils.setStatusIcon(item.getCode(),helper.getView(2131231368));
    }

    /**
     * Row 0 is returned until setSelectedPosition is called.
     */
    public MemberFeeInfo getSelectedItem(){
        return getItem(selectedPosition);
    }
    public void setSelectedPosition(int pos){
        this.selectedPosition=pos;
        notifyDataSetChanged();
    }
}
