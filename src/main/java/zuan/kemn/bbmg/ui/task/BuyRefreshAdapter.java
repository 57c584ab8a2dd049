/*
 * Binds each RefreshPriceInfo into a row showing its count and price, plus a coupon line when the
 * coupon amount is positive. One selected row index marks the price text and coupon icon as
 * selected; it starts at 0, so the first row shows as selected before any choice is made.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.RefreshPriceInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class BuyRefreshAdapter extends BaseQuickAdapter<RefreshPriceInfo, BaseViewHolder> {

    private int selectedPosition = 0;

    public BuyRefreshAdapter() {
        super(R.layout.item_sketch_sell);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefreshPriceInfo item) {
        // Selection is checked against the holder's adapter position on every bind, and
        // setSelectedPosition alone redraws nothing, so callers must notify the adapter for the
        // rows to update.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.tx_price).setSelected(true);
            helper.getView(R.id.iv_coupons).setSelected(true);
        } else {
            helper.getView(R.id.tx_price).setSelected(false);
            helper.getView(R.id.iv_coupons).setSelected(false);
        }

        helper.setText(R.id.tx_price, item.getFtimes() + "次/" + PriceUtil.fenToYuanLong(item.getPrice()) + "元");

        if (item.getCouponAmount() > 0) {
            helper.setText(R.id.tx_coupon_amount, "代金券抵扣" + PriceUtil.fenToYuan(item.getCouponAmount()) + "元").setGone(R.id.tx_coupon_amount, true);
        } else {
            helper.setGone(R.id.tx_coupon_amount, false);
        }

    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
