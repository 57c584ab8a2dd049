/*
 * Binds each coupon bill entry to an item_coupon_bill row: its remark as the title, its pay time
 * formatted with the month-day-time pattern, and a signed, colored amount.
 */
package zuan.kemn.bbmg.ui.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.coupon.CouponBillInfo;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class CouponBillAdapter extends BaseQuickAdapter<CouponBillInfo, BaseViewHolder> {

	public CouponBillAdapter() {
		super(R.layout.item_coupon_bill);
	}

	@Override
	protected void convert(BaseViewHolder helper, CouponBillInfo item) {
		helper.setText(R.id.tv_title, item.getRemarker())
				.setText(R.id.tv_time,
						TimeUtils.formatTimestamp(item.getPayTime(),
								TimeUtils.monthDayTimePattern));
		// An inflag of exactly 1 shows the amount in blue with a plus sign; any other value shows
		// it in red with a minus sign. So if fenToYuan returns 5.00, the row reads +5.00元 or
		// -5.00元.
		if (item.getInflag() == 1) {
			helper.setText(R.id.tv_price,
							"+" + PriceUtil.fenToYuan(item.getAmout()) + "元")
					.setTextColor(R.id.tv_price,
							mContext.getResources().getColor(
									R.color.actionsheet_blue));

		} else {
			helper.setText(R.id.tv_price,
							"-" + PriceUtil.fenToYuan(item.getAmout()) + "元")
					.setTextColor(R.id.tv_price,
							mContext.getResources().getColor(
									R.color.actionsheet_red));
		}

	}
}
