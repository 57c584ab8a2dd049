/*
 * Renders each UserTrans as a bill row showing title, balance, time, status and a signed amount,
 * plus an optional cancel button, refund tip and error tip. Every optional view is set visible or
 * gone in both branches, so a recycled row never keeps the previous item's state.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.UserTrans;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class BillAdapter extends BaseQuickAdapter<UserTrans, BaseViewHolder> {

    public BillAdapter(List<UserTrans> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTrans item) {

        helper.setText(R.id.tv_bill_item_title, item.getTypeName())
                .setText(R.id.tv_bill_item_widthdrw, PriceUtil.fenToYuanBoxed(item.getBalance()))
                .setText(R.id.tv_bill_item_data, TimeUtils.formatTimestamp(item.getSubTime(), TimeUtils.monthDayTimePattern));
        String status = item.getStatusName();
        helper.setText(R.id.tv_bill_item_status, status);
        // An inflag of 1 is shown as income, with a plus sign in orange. Any other inflag gets a
        // minus sign in gray, so an outgoing item shows a minus followed by the amount as
        // formatted by PriceUtil.fenToYuanBoxed.
        if (item.getInflag() == 1) {
            helper.setText(R.id.tv_bill_item_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()));
            helper.setTextColor(R.id.tv_bill_item_money, mContext.getResources().getColor(R.color.orange_main));
        } else {
            helper.setText(R.id.tv_bill_item_money, "-" + PriceUtil.fenToYuanBoxed(item.getAmount()));
            helper.setTextColor(R.id.tv_bill_item_money, mContext.getResources().getColor(R.color.text_gray));
        }
        // The cancel button appears only for status 0 with inflag 0, and its click reaches the
        // adapter's child click listener.
        if (item.getStatus() == 0 && item.getInflag() == 0) {
            helper.setGone(R.id.btn_cancel, true)
                    .addOnClickListener(R.id.btn_cancel);
        } else {
            helper.setGone(R.id.btn_cancel, false);
        }

        ImageLoadUtil.loadImageWithHolder(mContext, item.getTypeIco(), (ImageView) helper.getView(R.id.img_bill_type));
        // The refund tip shows only when the refund detail is non-empty and the status text is not
        // 退款审核中.
        if (TextUtils.isEmpty(item.getRefundDetail()) || "退款审核中".equals(status)) {
            helper.setGone(R.id.tv_tip, false);
        } else {
            helper.setGone(R.id.tv_tip, true)
                    .setText(R.id.tv_tip, item.getRefundDetail());
        }

        int type = item.getTransType();
        String error = item.getErrorDetail();
        // The error tip is limited to the two listed transaction types and also needs a non-empty
        // error text.
        if ((type == 10220 || type == 10611) && !TextUtils.isEmpty(error)) {
            helper.setGone(R.id.tv_tip_error, true)
                    .setText(R.id.tv_tip_error, error);
        } else {
            helper.setGone(R.id.tv_tip_error, false);
        }
    }
}
