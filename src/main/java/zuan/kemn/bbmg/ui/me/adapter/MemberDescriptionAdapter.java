/*
 * Shows member properties as a table, one UserLevel per row with its name, ordinary value and
 * member value, on alternating background colours.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.UserLevel;

public class MemberDescriptionAdapter extends BaseQuickAdapter<UserLevel, BaseViewHolder> {
    public MemberDescriptionAdapter(@Nullable List<UserLevel> data) {
        super(R.layout.item_member_description, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevel item) {
        helper.setText(R.id.tv_name, item.getPropertyName())
                .setText(R.id.tv_trans_fee, item.getValue())
                .setText(R.id.tv_withdrow_fee, item.getMemberValue());

        // Even adapter positions (0, 2, ...) take the light_yellow resource and odd ones a fixed
        // light grey, so the first row is yellow.
        helper.setBackgroundColor(R.id.ll_root,
                helper.getAdapterPosition()%2==0?
                        mContext.getResources().getColor(R.color.light_yellow): Color.parseColor("#F4F4F6"));
    }
}
