/*
 * Shows money still in transit, one row per OnWayMoneyInfo. Each row has an avatar icon, the
 * title, a line joining task number, type name and tag name, the expiry time in the date-time
 * pattern, and the amount converted from fen to yuan with a leading plus.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.OnWayMoneyInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class OneWayMoneyAdapter extends BaseQuickAdapter<OnWayMoneyInfo, BaseViewHolder> {
    public OneWayMoneyAdapter() {
        super(R.layout.item_one_way_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnWayMoneyInfo item) {
        AppUtils.loadImage(mContext,item.getIco(),helper.getView(R.id.img_user_header));
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_type,"编号：" + item.getTaskNo() + " | " + item.getTypeName()
                        + " | " + item.getTagName())
                .setText(R.id.tv_date,"保号到期时间："+TimeUtils.formatTimestamp(item.getExpiredTime(),TimeUtils.dateTimePattern))
                .setText(R.id.tv_money,"+"+PriceUtil.fenToYuan(item.getAmout())+"元");
    }
}
