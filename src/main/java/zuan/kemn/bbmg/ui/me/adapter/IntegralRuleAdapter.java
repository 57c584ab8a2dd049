/*
 * Renders score rules as rows. The title is the rule name plus an amount: yuan when funit is 2, a
 * count of times when it is 1. The score gets a plus or minus sign from the positive flag.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.IntegralRuleItem;
import zuan.kemn.bbmg.util.PriceUtil;

public class IntegralRuleAdapter extends BaseQuickAdapter<IntegralRuleItem, BaseViewHolder> {
    /**
     * One sign for every row, set through setPositive. Changing it does not redraw rows already
     * bound.
     */
    boolean positive;
    public IntegralRuleAdapter() {
        super(R.layout.item_integral_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRuleItem item) {
        String name = item.getName();
        if (item.getFunit() == 2) {
            name += "："+ PriceUtil.fenToYuanLong(item.getAmout()) + "元";
        } else if (item.getFunit() == 1) {
            //按次
            name += "："+ item.getAmout() + "次";
        }
        helper.setText(R.id.tv_title,name)
                .setText(R.id.tv_detail,"备注："+item.getRemarker())
                .setText(R.id.tv_score,positive?"+"+item.getScores()+"分":"-"+item.getScores()+"分");
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }
}
