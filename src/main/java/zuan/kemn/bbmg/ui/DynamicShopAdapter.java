package zuan.kemn.bbmg.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.ShopInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;

/**
 * Header row of the dynamic feed: one shop per item, its round icon and its name.
 */
public class DynamicShopAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {

    public DynamicShopAdapter() {
        super(2131427660);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo item) {
        ImageLoadUtil.loadImage(mContext, item.getIco(), (ImageView) helper.getView(2131231429));
        helper.setText(2131232489, item.getAlias());
    }

    /**
     * The shop icons are not animated, so there is nothing to stop.
     */
    public void clearAnimations() {
    }
}
