package app.ui.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.google.gson.Gson;

import app.R;
import zuan.kemn.bbmg.info.message.Records;
import zuan.kemn.bbmg.info.message.SystemCustMoneyInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<Records, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(null);
        addItemType(1, R.layout.my_message_system_item_layout);
        addItemType(2, R.layout.my_message_payment_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Records item) {
        int state = item.getState();
        int type = helper.getItemViewType();
        if (type == 2) {
            helper
                    .setText(R.id.my_message_time, item.getPublishTime())
                    .setText(R.id.my_message_title, item.getContent())
                    .addOnClickListener(R.id.my_message_bottom_container);
            if (item.getType() == 7 && !TextUtils.isEmpty(item.getCustData())) {
                String custData = item.getCustData();
                SystemCustMoneyInfo systemCustMoneyInfo = new Gson().fromJson(custData, SystemCustMoneyInfo.class);
                if (systemCustMoneyInfo != null) {
                    String amountStr = PriceUtil.fenToYuanLong(systemCustMoneyInfo.getAmount()) + "元";
                    helper.setText(R.id.pmt_amount_text, "+" + amountStr);
                } else {
                    helper.setText(R.id.pmt_amount_text, "");
                }
            } else {
                helper.setText(R.id.pmt_amount_text, "");
            }
        } else {
            helper
                    .setText(R.id.my_message_time, item.getPublishTime())
                    .setText(R.id.my_message_title, item.getTitle())
                    .setText(R.id.system_content_text, item.getContent());
            String bottomContent = "";
            if (state == 11) {
                bottomContent = "立即续费";
            } else if (state == 12) {
                bottomContent = "立即购买";
            } else if (state == 6) {
                bottomContent = "立即领取";
            } else if (state >= 14 && state <= 19) {
                bottomContent = "查看详情";
            }
            if ((state >= 11 && state <= 19) || state == 6) {
                helper
                        .setText(R.id.system_buy, bottomContent)
                        .setGone(R.id.system_buy_container, true) // 显示
                        .setGone(R.id.system_message_container, true);// 显示
            } else {
                helper
                        .setGone(R.id.system_buy_container, false) // 隐藏
                        .setGone(R.id.system_message_container, false); // 隐藏
            }
            if (item.getReaded() == 0) {
                helper.setGone(R.id.new_message_flag, true);// 显示
            } else {
                helper.setGone(R.id.new_message_flag, false);// 隐藏
            }
        }
    }
}
