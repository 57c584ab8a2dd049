package zuan.kemn.bbmg.ui.me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.PayMethodInfo;

public class WithdrawMethodAdapter extends BaseQuickAdapter<PayMethodInfo, BaseViewHolder> {
    public WithdrawMethodAdapter() {
        super(2131427752);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodInfo item) {
        Glide.with(mContext).load(item.getIco()).into((ImageView) helper.getView(2131231369));
        helper.setText(2131232443,item.getName());

        // The else branch passes false so a recycled row does not keep a previous method's remark.
        if(!TextUtils.isEmpty(item.getRemarker())){
            helper.setText(2131232435,item.getRemarker())
            .setGone(2131232435,true);
        }else {
            helper.setGone(2131232435,false);
        }
    }
}
