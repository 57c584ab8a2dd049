/*
 * Lists recharge coupon options, each showing its price and its gift amount, and tracks one
 * selected position whose row has its ll_bg view marked selected.
 */
package zuan.kemn.bbmg.ui.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import zuan.kemn.bbmg.util.PriceUtil;

//充值代金券
public class RechargeCouponAdapter extends
		BaseQuickAdapter<RechargeCouponInfo, BaseViewHolder> {
	public RechargeCouponAdapter() {
		super(R.layout.item_recharge_coupon);
	}

	@Override
	protected void convert(BaseViewHolder helper, RechargeCouponInfo item) {
		helper.setText(R.id.rb_price, PriceUtil.fenToYuan(item.getAmout()))
				.setText(R.id.tv_coupon_money,
						"送" + PriceUtil.fenToYuan(item.getGiftAmout()) + "元");
		// The selection is compared with the holder's adapter position at bind time, so only the
		// matching row is marked.
		helper.getView(R.id.ll_bg).setSelected(selectedPosition == helper.getAdapterPosition());
	}
	
	/**
	 * Starts at 0, so the first item counts as selected until setSelectedPosition is called.
	 */
	int selectedPosition;
	
	public RechargeCouponInfo getSelectedItem(){
		return getItem(selectedPosition);
	}
	public void setSelectedPosition(int pos){
		selectedPosition = pos;
		// Rebinding every row is what clears the highlight on the old row and sets it on the new
		// one.
		notifyDataSetChanged();
	}
}
