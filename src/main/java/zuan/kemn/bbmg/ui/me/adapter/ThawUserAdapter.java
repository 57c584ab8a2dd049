/*
 * Lists the reasons an account was frozen. Titles are numbered from 1 by adapter position, and
 * each row shows the reason and the amount to pay in yuan.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.FrozenDetailInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class ThawUserAdapter extends BaseQuickAdapter<FrozenDetailInfo, BaseViewHolder> {
    public ThawUserAdapter() {
        super(R.layout.item_thaw_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrozenDetailInfo item) {

        helper.setText(R.id.tv_title, "冻结原因" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_reason, item.getReason())
                .setText(R.id.tv_pay_money, PriceUtil.fenToYuanLong(item.getAmout()) + "元");
        // The pay-amount line is shown only for a positive amount and hidden at zero or below.
        if (item.getAmout() > 0) {
            helper.setGone(R.id.ll_pay_money, true);
        } else {
            helper.setGone(R.id.ll_pay_money, false);
        }
    }
}
