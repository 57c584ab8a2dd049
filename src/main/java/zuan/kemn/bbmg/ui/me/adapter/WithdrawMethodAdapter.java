/*
 * Lists withdrawal methods, each with an icon loaded through Glide, a name and an optional tip
 * line.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.PayMethodInfo;

public class WithdrawMethodAdapter extends BaseQuickAdapter<PayMethodInfo, BaseViewHolder> {
    public WithdrawMethodAdapter() {
        super(R.layout.item_withdraw_method);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodInfo item) {
        Glide.with(mContext).load(item.getIco()).into((ImageView) helper.getView(R.id.img_method));
        helper.setText(R.id.tv_title,item.getName());

        // The tip shows only for a non-empty remark and is hidden otherwise, so a recycled row
        // never keeps an earlier tip.
        if(!TextUtils.isEmpty(item.getRemarker())){
            helper.setText(R.id.tv_tip,item.getRemarker())
            .setGone(R.id.tv_tip,true);
        }else {
            helper.setGone(R.id.tv_tip,false);
        }
    }
}
