package app.ui.promotion;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

/**
 * Renders one row per collected article: publisher avatar and alias, publish date-time, title, and
 * one line joining the payment and settlement methods. The cancel and detail buttons are
 * registered as child-click targets, so their taps go to whatever OnItemChildClickListener the
 * hosting list sets.
 */
public class PromotionCollectionAdapter extends BaseQuickAdapter<ArticleItemInfo, BaseViewHolder> {
    public PromotionCollectionAdapter() {
        super(R.layout.item_promotion_collection);

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleItemInfo item) {

        AppUtils.loadImage(mContext, item.getIco(), (ImageView) helper.getView(R.id.iv_avatar));
        helper
                .setText(R.id.tv_name, item.getAlias())
                .setText(R.id.tv_desc, "发布于：" + TimeUtils.formatTimestamp(item.getPublishTime(),TimeUtils.dateTimePattern))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, "付款方式："+item.getPayMethod()+" | 结算方式："+item.getSettleMethod())
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_detail)
        ;

    }
}
