/*
 * Binds each SaleDetailsInfo row of the commission list into union_money_layout. The icon is
 * loaded into the leading image. The alias, an ID label, the sale time in the short date-time
 * pattern, and the amount converted by fenToYuanBoxed with a yuan suffix are set as text.
 */
package zuan.kemn.bbmg.ui.union;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.fetch.SaleDetailsInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class UnionMoneyAdapter extends BaseQuickAdapter<SaleDetailsInfo,BaseViewHolder> {

    public UnionMoneyAdapter() {
        super(R.layout.union_money_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDetailsInfo item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(),(ImageView)helper.getView(R.id.iv_align_start));

        helper.setText(R.id.tv_name,item.getAlias())
                .setText(R.id.tv_id,"ID："+item.getUserId())
                .setText(R.id.tv_date, TimeUtils.formatTimestamp(item.getSaleTime(),TimeUtils.shortDateTimePattern))
                .setText(R.id.tv_money,PriceUtil.fenToYuanBoxed(item.getAmout())+"元");

    }
}
