/*
 * Shows subscription member options as cards, two across the screen. Each card has a name, a
 * monthly amount in yuan, a badge label and a description in which braces become highlighted text.
 * Card width is computed once from the screen width and shared. setSelectedPosition stores the
 * chosen card and redraws, and getSelectedItem returns that item.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.UserSubMemberInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class SbMemberAdapter extends BaseQuickAdapter<UserSubMemberInfo, BaseViewHolder> {
    int cachedItemWidth;
    RelativeLayout.LayoutParams itemLayoutParams;
    private int selectedPosition;

    public SbMemberAdapter() {
        super(R.layout.item_sb_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSubMemberInfo item) {
        RelativeLayout contentLayout=helper.getView(R.id.ll_member_info);
        if (cachedItemWidth == 0) {
            // Two cards share the width after 42dp of spacing; e.g. 1080px at 3x density gives
            // (1080 - 126) / 2 = 477px.
            cachedItemWidth = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 42.0F)) / 2;
            itemLayoutParams = new RelativeLayout.LayoutParams(cachedItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.setMargins(0, AppUtils.dp2px(mContext, 27.0F), 0, 0);

        }
        contentLayout.setLayoutParams(itemLayoutParams);

        int pos=helper.getAdapterPosition();
        contentLayout.setSelected(selectedPosition==pos);
        helper.setText(R.id.tv_user, item.getName())
                .setText(R.id.tv_money, PriceUtil.fenToYuan(item.getMonthAmout()));

        // The first card gets a white label on orange; every later card gets a brown label on
        // yellow with different text.
        if(pos==0){
            helper.setText(R.id.tv_member_level,"额外奖励")
                    .setTextColor(R.id.tv_member_level, Color.parseColor("#ffffff"))
                    .setBackgroundRes(R.id.tv_member_level,R.mipmap.zkbk_member_flag_orange);
        }else {
            helper.setText(R.id.tv_member_level,"提价奖励")
                    .setTextColor(R.id.tv_member_level, Color.parseColor("#764E1A"))
                    .setBackgroundRes(R.id.tv_member_level,R.mipmap.zkbk_member_flag_yellow);
        }
        String info=item.getInfo();
        if(!TextUtils.isEmpty(info)){
            // "{" and "}" in the description mark highlighted text
            info = info.replaceAll("\\{", "<font color=\"#333333\">");
            info = info.replaceAll("\\}", "</font>");
            // Html.fromHtml then parses the tags, so "earn {5} more" shows 5 in #333333 and the
            // rest in the view's own colour.
            helper.setText(R.id.tv_des, Html.fromHtml(info));
        }else{
            // Cleared explicitly so a recycled card never keeps an earlier description.
            helper.setText(R.id.tv_des, "");
        }
    }

    public UserSubMemberInfo getSelectedItem(){
        return getItem(selectedPosition);
    }
    public void setSelectedPosition(int pos){
        this.selectedPosition=pos;
        notifyDataSetChanged();
    }
}
